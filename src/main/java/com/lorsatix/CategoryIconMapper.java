/*
 * Maps category names to drawable icons. categoryHashMap builds a fresh LinkedHashMap on each
 * call, so getCategoriesList returns the names in insertion order, and getCategoryIcon returns the
 * ic_other icon for any name not in the map.
 */
package com.lorsatix;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class CategoryIconMapper {

    public static LinkedHashMap<String, Integer> categoryHashMap(){
        LinkedHashMap<String, Integer> categoryHashMap = new LinkedHashMap<>();
        categoryHashMap.put("Merchandise", R.drawable.ic_merchandise);
        categoryHashMap.put("Voucher", R.drawable.ic_voucher);
        categoryHashMap.put("Travel voucher", R.drawable.ic_travel_voucher);
        categoryHashMap.put("Donasi", R.drawable.ic_donation);
        categoryHashMap.put("Mileage", R.drawable.ic_mileage);
        categoryHashMap.put("Shop & redeem", R.drawable.ic_shopping_redeem);
        categoryHashMap.put("Travel & redeem", R.drawable.ic_travel_redeem);
        categoryHashMap.put("Online & redeem", R.drawable.ic_online_redeem);
        categoryHashMap.put("luran tahunan", R.drawable.ic_annual_fee);
        categoryHashMap.put("Lain-lain", R.drawable.ic_other);

        return categoryHashMap;
    }

    public static ArrayList<String> getCategoriesList() {
        return new ArrayList<>(categoryHashMap().keySet());
    }

    public static int getCategoryIcon(String category) {
        // The lookup is exact and case-sensitive: "Voucher" returns R.drawable.ic_voucher, but
        // "voucher" misses containsKey and falls through to R.drawable.ic_other.
        if (categoryHashMap().containsKey(category)){
            return categoryHashMap().get(category);
        } else {
            return R.drawable.ic_other;
        }
    }
}
