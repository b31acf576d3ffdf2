/*
 * Maps each image name to a fixed int constant so other code can pass an image around as a number.
 * The 31 values rise by one from 2130903040 (ic_launcher) to 2130903070
 * (ic_traffic_trafficcontrol_grey) in the same order the names are listed, so the run has no gap
 * and no repeated value.
 */
package com.drameto.morepage;

/**
 * Every field is public static final with a constant initialiser, so Java copies the value into
 * each class that reads it; a changed number reaches those classes only after they are recompiled.
 */
public final class DrawableRes {
    public static final int ic_launcher = 2130903040;
    public static final int ic_more_about = 2130903041;
    public static final int ic_more_apps = 2130903042;
    public static final int ic_more_clear = 2130903043;
    public static final int ic_more_contact = 2130903044;
    public static final int ic_more_fare = 2130903045;
    public static final int ic_more_likes = 2130903046;
    public static final int ic_more_ratings = 2130903047;
    public static final int ic_more_removeads = 2130903048;
    public static final int ic_more_rescue = 2130903049;
    public static final int ic_more_setting = 2130903050;
    public static final int ic_more_share = 2130903051;
    public static final int ic_more_track = 2130903052;
    /**
     * Seven ic_traffic_ kinds come as a pair whose _grey name takes the next value, e.g.
     * ic_traffic_accident 2130903053 and ic_traffic_accident_grey 2130903054; the four
     * ic_traffic_share_ names have no grey partner.
     */
    public static final int ic_traffic_accident = 2130903053;
    public static final int ic_traffic_accident_grey = 2130903054;
    public static final int ic_traffic_advertisement = 2130903055;
    public static final int ic_traffic_advertisement_grey = 2130903056;
    public static final int ic_traffic_barrier = 2130903057;
    public static final int ic_traffic_barrier_grey = 2130903058;
    public static final int ic_traffic_congestion = 2130903059;
    public static final int ic_traffic_congestion_grey = 2130903060;
    public static final int ic_traffic_construction = 2130903061;
    public static final int ic_traffic_construction_grey = 2130903062;
    public static final int ic_traffic_others = 2130903063;
    public static final int ic_traffic_others_grey = 2130903064;
    public static final int ic_traffic_share_location = 2130903065;
    public static final int ic_traffic_share_photo = 2130903066;
    public static final int ic_traffic_share_share = 2130903067;
    public static final int ic_traffic_share_tag = 2130903068;
    public static final int ic_traffic_trafficcontrol = 2130903069;
    public static final int ic_traffic_trafficcontrol_grey = 2130903070;
}
