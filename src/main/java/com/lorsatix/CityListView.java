package com.lorsatix;

import java.util.List;

/**
 * A screen that can be told the cities of the selected province.
 */
public interface CityListView {

    void onCitiesUpdated(List<LocationInfo2> cities);
}
