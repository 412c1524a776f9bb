/*
 * Holds filter data shared across screens in one lazily created instance. Setters store the
 * activity types and scopes, bazaar types, online categories and a type map list. The index
 * lookups turn a chosen key or value into its 1-based position in those lists and return 0 when
 * nothing matches or no list is set. A 30-day date list is built on first request and then kept.
 */
package com.teldanex.utils;

import com.teldanex.bean.ActivitesTypeBean;
import com.teldanex.bean.BazaarTypeBean;
import com.teldanex.bean.MapBean;
import com.teldanex.bean.OnlineCategoryBean;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class FilterManager {

    public static String currentFilter;
    private static FilterManager instance;
    /**
     * A static value separate from the instance field activityType; the index lookups read only
     * the instance field.
     */
    private static ActivitesTypeBean staticActivityType;
    private ActivitesTypeBean activityType;

    private List<MapBean> typeMapList;
    private List<MapBean> dateMapList;
    private BazaarTypeBean bazaarType;
    private List<OnlineCategoryBean> onlineCategories;

    /**
     * Created on the first call; later calls return the same object, so every caller reads and
     * writes one shared state.
     */
    public static FilterManager getInstance() {
        if (instance == null) {
            instance = new FilterManager();
        }
        return instance;
    }

    public ActivitesTypeBean getActivityType() {
        return activityType;
    }

    public void setActivityType(ActivitesTypeBean activityType) {
        this.activityType = activityType;
    }

    public List<MapBean> getMapList() {
        return typeMapList;
    }

    public void setMapList(List<MapBean> list) {
        typeMapList = list;
    }

    public List<MapBean> getDateList() {
        if (dateMapList == null) {
            dateMapList = buildDateList();
        }
        return dateMapList;
    }

    public static ActivitesTypeBean getStaticActivityType() {
        return staticActivityType;
    }

    public static void setStaticActivityType(ActivitesTypeBean staticActivityType) {
        FilterManager.staticActivityType = staticActivityType;
    }

    /**
     * Returns i + 1 for the first type whose key equals id, so a match at position 2 gives 3 and 0
     * means no match or no types.
     */
    public int getActivityTypeIndex(String id) {
        int index = 0;
        if (activityType == null || activityType.getTypes().size() <= 0) {
            return index;
        }
        for (int i = 0; i < activityType.getTypes().size(); i++) {
            if (activityType.getTypes().get(i).getKey().equals(id)) {
                index = i + 1;
                break;
            }
        }
        return index;
    }

    /**
     * Same 1-based scheme as getActivityTypeIndex, applied to the scope list.
     */
    public int getScopeIndex(String id) {
        int index = 0;
        if (activityType == null || activityType.getScopes().size() <= 0) {
            return index;
        }
        for (int i = 0; i < activityType.getScopes().size(); i++) {
            if (activityType.getScopes().get(i).getKey().equals(id)) {
                index = i + 1;
                break;
            }
        }
        return index;
    }

    /**
     * Starting today, builds 30 entries whose label is the month-day text plus the 周 weekday name
     * and whose value is yyyy-MM-dd. Because getDateList caches the result, the first entry stays
     * the day of the first call.
     */
    private List<MapBean> buildDateList() {
        List<MapBean> list = new ArrayList<MapBean>();
        Calendar calendar = Calendar.getInstance();
        String label;
        String value;
        for (int i = 0; i < 30; i++) {
            label = DateHelper.monthDayFormat.format(calendar.getTime()) + "  " + DateHelper.getZhouWeekdayName(calendar);
            value = DateHelper.dayFormat.format(calendar.getTime());
            list.add(new MapBean(label, value));
            calendar.add(Calendar.DATE, 1);
        }
        return list;
    }

    /**
     * Matches on getValue rather than getKey, with the same 1-based result.
     */
    public int getBazaarTypeIndex(String typeValue) {
        int index = 0;
        if (bazaarType == null || bazaarType.getTypes().size() <= 0) {
            return index;
        }
        for (int i = 0; i < bazaarType.getTypes().size(); i++) {
            if (bazaarType.getTypes().get(i).getValue().equals(typeValue)) {
                index = i + 1;
                break;
            }
        }
        return index;
    }

    public BazaarTypeBean getBazaarType() {
        return bazaarType;
    }

    public void setBazaarType(BazaarTypeBean type) {
        this.bazaarType = type;
    }

    public List<OnlineCategoryBean> getOnlineCategories() {
        return onlineCategories;
    }

    public void setOnlineCategories(List<OnlineCategoryBean> categories) {
        this.onlineCategories = categories;
    }

    /**
     * True for a null list as well as an empty one.
     */
    public boolean isOnlineCategoriesEmpty() {
        return onlineCategories == null || onlineCategories.size() == 0;
    }

}
