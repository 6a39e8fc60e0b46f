/*
 * Composite view that pairs a title TextView with a vertical RecyclerView of notes, both inflated
 * from one layout when the view is constructed. setData builds a new NoteAdapter on each call and
 * hands it the item list and the link-click listener. setTitle optionally sets the title text and
 * style. Nested scrolling on the list is turned off at creation and afterwards controlled through
 * this view's setNestedScrollingEnabled.
 */
package com.oblalio.dbsunittrustlanding.funddetail;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.oblalio.dbsunittrustlanding.R;
import com.oblalio.dbsunittrustlanding.components.ClickableSpanHelper;
import com.oblalio.dbsunittrustlanding.funddetail.model.NoteItem;

import java.util.List;

public class NoteView extends FrameLayout {

    private TextView notesTitleView;
    private RecyclerView notesRecyclerView;
    /**
     * Kept for the pre-M setTextAppearance overload in setTitle.
     */
    private Context context;


    public NoteView(Context context) {
        this(context, null);
    }

    public NoteView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NoteView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);

    }

    private void initView(Context context) {

        LayoutInflater.from(context).inflate(R.layout.utlanding_layout_notes_view, this);
        this.context = context;

        notesTitleView = findViewById(R.id.rv_title);
        notesRecyclerView = findViewById(R.id.rv_notes);

        notesRecyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        notesRecyclerView.setNestedScrollingEnabled(false);

    }

    /**
     * Each call replaces the adapter, so the whole list is rebound; the context passed in here,
     * not the stored one, goes to the adapter.
     */
    public void setData(Context context, List<NoteItem> list, ClickableSpanHelper.ClickableSpanListener clickableSpanListener){
        NoteAdapter noteAdapter = new NoteAdapter(context,list, clickableSpanListener);
        notesRecyclerView.setAdapter(noteAdapter);

    }

    /**
     * Forwards the flag to the notes list instead of changing this FrameLayout's own nested
     * scrolling.
     */
    @Override
    public void setNestedScrollingEnabled(boolean enabled) {
        notesRecyclerView.setNestedScrollingEnabled(enabled);

    }

    /**
     * -1 in either argument skips that part. The title is made visible only when text is supplied;
     * otherwise its visibility stays as the layout set it.
     */
    public void setTitle(@StringRes int titleRes, @StyleRes int titleStyle){
        if(titleRes != -1){
            notesTitleView.setText(titleRes);
            notesTitleView.setVisibility(VISIBLE);
        }

        if(titleStyle != -1){
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                notesTitleView.setTextAppearance(titleStyle);
            } else {
                notesTitleView.setTextAppearance(context, titleStyle);
            }
        }
    }




}
