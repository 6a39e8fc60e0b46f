package com.lorsatix;

import java.util.List;

/**
 * The screen of LocationPresenter: gets the area codes found, or null when there are none.
 */
public interface LocationView extends LoginView {

    void onAreaCodesLoaded(List<LocationInfo2> areaCodes);
}
