/*
 * Static view and string helpers: a depth-first search for the focused descendant, the hint lookup
 * built on it, a 10-character random string, a blank check and a form-event placeholder fill.
 */
package com.lorsatix;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.material.textfield.TextInputLayout;

import java.util.Map;
import java.util.Objects;
import java.util.Random;

public class ViewUtils4 {
    public static final Random random = new Random();

    @VisibleForTesting
    public static View findFocusedView(@Nullable View view) {
        if (view != null) {
            // Any non-null argument is cast to ViewGroup, so passing a plain View throws
            // ClassCastException. The view passed in is never itself tested for focus.
            ViewGroup viewGroup = (ViewGroup) view;
            // Children are scanned from last to first, and each nested ViewGroup is searched fully
            // before its earlier siblings.
            for (int childCount = viewGroup.getChildCount() - 1; childCount >= 0; childCount--) {
                View childAt = viewGroup.getChildAt(childCount);
                if (childAt.isFocused()) {
                    return childAt;
                }
                if ((childAt instanceof ViewGroup) && (view = findFocusedView(childAt)) != null) {
                    return view;
                }
            }
        }
        return null;
    }

    public static String randomString() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 10; i++) {
            // Each of the 10 characters is drawn from the 36 letters and digits using the shared
            // Random.
            sb.append("abcdefghijklmnopqrstuvwxyz0123456789".charAt(random.nextInt(36)));
        }
        return sb.toString();
    }

    /**
     * The map must hold a String under "Form Event (Serialized)" or this throws. Every "<UID>" is
     * replaced. Because replaceAll is used, "$" or "\" in uniqueId are treated as special characters.
     */
    public static String fillFormEvent(Map<String, Object> map, String uniqueId) {
        return Objects.requireNonNull((String) map.get("Form Event (Serialized)")).replaceAll("<UID>", uniqueId);
    }

    public static boolean isBlank(String str) {
        // Whitespace-only strings count as blank.
        return str == null || str.trim().isEmpty();
    }

    public static String getHintText(@NonNull View view) {
        View findFocusedView = findFocusedView(view);
        if (findFocusedView == null) {
            return "";
        }
        // AppCompatEditText is tested first, then TextInputLayout, then any other EditText. A
        // focused view with no hint, or of another type, yields an empty string.
        if (findFocusedView instanceof AppCompatEditText && ((AppCompatEditText) findFocusedView).getHint() != null) {
            return ((AppCompatEditText) findFocusedView).getHint().toString();
        }
        if (findFocusedView instanceof TextInputLayout && ((TextInputLayout) findFocusedView).getHint() != null) {
            return ((TextInputLayout) findFocusedView).getHint().toString();
        }
        if (findFocusedView instanceof EditText && ((EditText) findFocusedView).getHint() != null) {
            return ((EditText) findFocusedView).getHint().toString();
        }
        return "";
    }
}
