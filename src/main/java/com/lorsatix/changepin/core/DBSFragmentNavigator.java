package com.lorsatix.changepin.core;

import android.app.Activity;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import com.lorsatix.changepin.R;

import java.util.Stack;

/**
 * This class manages all the navigation
 * This class manages all fragment related task
 * This helps to drive the screen
 */
public class DBSFragmentNavigator {

    /**
     * List of fragments which later helps to bind Toolbar
     */
    static Stack<DBSBaseFragment> stack = new Stack<>();

    @IdRes
    private int containerId;
    private DBSFragmentPagerAdapter adapter;
    private Toolbar toolbar;

    /**
     * Creates a navigator for the given container
     *
     * @param containerId this indicates the place where the fragment should be replaced
     *
     * @return DBSFragmentNavigator
     */
    public static DBSFragmentNavigator create(int containerId) {
        return new DBSFragmentNavigator(containerId);
    }

    /**
     *
     * @param containerId this indicates the place where the fragment should be replaced
     */
    private DBSFragmentNavigator(int containerId) {
        this.containerId = containerId;
    }

    /**
     * adapter is set on {@link DBSFragmentPagerAdapter}
     *
     * @param adapter {@link DBSFragmentPagerAdapter}
     */
    public void setAdapter(DBSFragmentPagerAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * clear the existing element on stack and finishes the activity
     * @param activity
     * @return boolean
     *
     */

    public boolean backPressed(Activity activity) {
        // The stack is static, so clearing it affects every navigator instance. It is cleared
        // before finish so the next screen flow starts empty.
        stack.clear();
        activity.finish();
        return true;

    }

    public void clearStack() {
        stack.clear();
    }


    /**
     *
     * @param fragment The name of the fragment to navigate.
     */
    public void navigateTo(String fragment) {
        replaceFragment(fragment, false);
    }


    /**
     *
     * @param fragment   The name of the fragment to navigate.
     * @param tagBackStack should fragment stay in stack
     */
    public void navigateTo(String fragment, boolean tagBackStack) {
        replaceFragment(fragment, tagBackStack);
    }


    /**
     * On creation of activity we bind the toolbar to this class
     *
     * @param toolbar Toolbar is class instance
     */
    public void setToolbar(Toolbar toolbar) {
        this.toolbar = toolbar;
    }


    /**
     * Once the list of Fragment navigated are present, then we can easily access the top most and derive the toolbar details
     * our later changes in fragments can easily be casted in toolbar
     */
    public void resetToolbar() {
        // Does nothing until a fragment has been pushed and a toolbar has been set. A missing
        // title or tag line view is skipped.
        if (!stack.empty() && toolbar != null) {
            DBSBaseFragment fragment = stack.peek();
            TextView toolbarTitle = toolbar.findViewById(R.id.toolbar_title);
            if (toolbarTitle != null) {
                toolbarTitle.setText(fragment.getName());
            }
            TextView tagLine = toolbar.findViewById(R.id.tag_line);
            if (tagLine != null) {
                tagLine.setText(fragment.getTagLine());
            }
        }
    }


    /**
     * Private function decides which fragment should come to render
     *
     * @param name
     * @param tagBackStack
     */
    private void replaceFragment(String name, boolean tagBackStack) {

        // Without an adapter, or when no fragment matches the name, navigation does nothing and
        // the stack is left untouched.
        if (adapter == null)
            return;

        DBSBaseFragment fragment = adapter.getItem(name);

        if (fragment == null) {
            // no fragment matches the name
            return;
        }
        // The simple class name is the tag, so the fragment manager holds at most one fragment per
        // class.
        String tag = fragment.getClass().getSimpleName();


        // If a fragment with this tag is already added, pops back to its entry instead of adding
        // another. Flag 0 keeps the named entry itself.
        if (adapter.fm.findFragmentByTag(tag) == null) {
            FragmentTransaction fragmentTransaction = adapter.fm.beginTransaction();
            fragmentTransaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_in_left);


            fragmentTransaction.replace(containerId, fragment, tag);

            // Only a named entry can be found again by popBackStack(tag, 0). Otherwise the entry
            // is unnamed.
            if (tagBackStack) {
                fragmentTransaction.addToBackStack(tag);
            } else {
                fragmentTransaction.addToBackStack(null);
            }

            fragmentTransaction.commit();


        } else {
            adapter.fm.popBackStack(tag, 0);
        }

        // Pushed in both branches. In the pop branch the pushed object is the new adapter
        // instance, and resetToolbar reads its name and tag line.
        stack.push(fragment);
    }
}
