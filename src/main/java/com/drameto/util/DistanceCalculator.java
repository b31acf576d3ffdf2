package com.drameto.util;

public final class DistanceCalculator {

    // Radian indicators [PI, 2*PI]
    private static double PI = 3.14159265359;
    private static double TWO_PI = 6.28318530712;

    // Multiply a degree by this value to get radians
    private static double DEG_TO_RAD = 0.01745329252;

    // Value in meters of Earth's radius
    private static double EARTH_RADIUS = 6370693.5;

    /**
     * Calculates distance in meters between two lat/lon points
     */
    public static double distance(double lon1, double lat1, double lon2, double lat2) {
        lon1 *= DEG_TO_RAD;
        lat1 *= DEG_TO_RAD;

        lon2 *= DEG_TO_RAD;
        lat2 *= DEG_TO_RAD;

        double deltaLon = lon1 - lon2;

        if (deltaLon > PI) {
            deltaLon = TWO_PI - deltaLon;
        }
        else if (deltaLon < -PI) {
            deltaLon += TWO_PI;
        }

        double dX = deltaLon * (EARTH_RADIUS * Math.cos(lat1));
        double dY = (lat1 - lat2) * EARTH_RADIUS;

        return Math.sqrt((dX * dX) + (dY * dY));
    }
}
