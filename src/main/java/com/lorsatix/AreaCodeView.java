package com.lorsatix;

/**
 * A screen that asks LocationPresenter for the area codes of a postal code and gets them back
 * through onAreaCodesLoaded.
 */
public interface AreaCodeView extends LocationView {
}
