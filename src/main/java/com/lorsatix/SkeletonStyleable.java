package com.lorsatix;

import com.lorsatix.id.dbsdigibank.R;

/**
 * The styleable of DBSSkeletonView and the indices into it.
 */
public final class SkeletonStyleable {

    public static final int[] skeletonViewAttrs = R.styleable.DBSSkeletonView;
    public static final int skeletonViewCornerRadius = R.styleable.DBSSkeletonView_skeletonViewCornerRadius;
    public static final int skeletonViewColor = R.styleable.DBSSkeletonView_skeletonViewColor;

    private SkeletonStyleable() {
    }
}
