package com.oblalio.dbsunittrustlanding.ui.uihelper.footernote;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.oblalio.dbsunittrustlanding.R;
import com.oblalio.dbsunittrustlanding.ui.uihelper.ClickableSpanListener;
import com.oblalio.dbsunittrustlanding.ui.uihelper.NoteItem;

import java.util.List;

/**
 * Frame holding an optional title and a vertical, non-scrolling list of footer notes.
 */
public class NoteView extends FrameLayout {
    private TextView notesTitleView;
    private RecyclerView notesRecyclerView;
    private Context context;

    /**
     * The constructor with attributes lets the view be inflated from XML.
     */
    public NoteView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        initView(context);
    }

    /**
     * To initialize NoteView and get initial widget views
     *
     * @param context of the parent activity
     */
    private void initView(Context context) {
        // The layout is inflated into this frame, so the views are found with this view's
        // findViewById.
        LayoutInflater.from(context).inflate(R.layout.utlanding_layout_notes_view, this);
        this.context = context;
        notesTitleView = findViewById(R.id.rv_title);
        notesRecyclerView = findViewById(R.id.rv_notes);
        notesRecyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        // The list is meant to sit inside a scrolling parent and move with it rather than scroll
        // on its own.
        notesRecyclerView.setNestedScrollingEnabled(false);
    }

    /**
     * To set data for the footer notes
     *
     * @param context               of the parent activity
     * @param noteItemList          list of footer notes
     * @param clickableSpanListener listener for clicks on hyperlinks in the notes
     */
    public void setData(Context context, List<NoteItem> noteItemList, ClickableSpanListener clickableSpanListener) {
        // Each call builds a new adapter and replaces the one already shown.
        NoteAdapter noteAdapter = new NoteAdapter(context , noteItemList, clickableSpanListener);
        notesRecyclerView.setAdapter(noteAdapter);
    }

    /**
     * Forwards to the inner list instead of this frame.
     */
    @Override
    public void setNestedScrollingEnabled(boolean nestedScrolling) {
        notesRecyclerView.setNestedScrollingEnabled(nestedScrolling);
    }

    /**
     * To set Title for the Notes
     *
     * @param title  String res of the title
     * @param layout Style of the title (not used)
     */
    public void setTitle(@StringRes int title, @StyleRes int layout) {

        // A title of -1 leaves the title view unchanged. Nothing here ever hides the title again.
        if (title != -1) {
            notesTitleView.setText(title);
            notesTitleView.setVisibility(View.VISIBLE);
        }
    }
}
