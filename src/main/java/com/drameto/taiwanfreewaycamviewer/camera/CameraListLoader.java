package com.drameto.taiwanfreewaycamviewer.camera;

/**
 * Source of the per-road camera point lists that RoadRegistry.load() splits.
 */
final class CameraListLoader {
    /**
     * @throws IllegalStateException always: the camera list is hidden data that this project
     *         does not hold
     */
    static String decodeCameraList() {
        throw new IllegalStateException("The camera list is hidden data that this project does not hold");
    }
}
