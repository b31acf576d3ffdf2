/*
 * Builds, once per process, a static registry of roads, their camera nodes and the link graph used
 * for routing, then answers lookups over it. load fills the route list through register, which
 * gives each road an ordinal equal to its list position. It then flattens every road's points into
 * cameras, numbering them consecutively, and parses link records whose start and end values are
 * those camera numbers. Each link record yields edges in both directions in four parallel lists
 * that differ in cost set and weight. The public lists stay null until load runs, and every lookup
 * method reads the same shared routes list.
 */
package com.drameto.taiwanfreewaycamviewer.camera;

import android.graphics.Color;

import com.drameto.res.RoadIcons;
import com.drameto.taiwanfreewaycamviewer.camera.routing.graph.Edge;
import com.drameto.taiwanfreewaycamviewer.camera.routing.graph.GeoNode;
import com.drameto.crypto.Base64Decoder;
import com.drameto.util.TextConverter;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * All state is static and shared by the whole process, and nothing here clears it once built, so
 * every caller sees the same lists.
 */
public final class RoadRegistry {

    // 所有道路上的攝影機節點
    public static ArrayList<GeoNode> cameras;

    // 雙向路線邊，使用第一組成本
    public static ArrayList<Edge> links;

    // 雙向路線邊，權重取 speedLimit，使用第一組成本
    public static ArrayList<Edge> timedLinks;

    // 雙向路線邊，使用第二組成本
    public static ArrayList<Edge> altLinks;

    // 雙向路線邊，權重取 altSpeedLimit，使用第二組成本
    public static ArrayList<Edge> altTimedLinks;

    // 儲存不同道路的列表
    private static ArrayList<RoadPoints> routes;

    // 下一個可用的路線索引
    private static int nextRouteIndex = 0;

    /**
     * 載入道路資訊與攝影機位置等資料。
     * 初始化內部列表與資料。
     */
    public static void load() {
        OutputStreamWriter outputStreamWriter = new OutputStreamWriter(System.out);
        try {
            // Flushed, not closed: closing would close System.out for the whole process.
            outputStreamWriter.flush();
        } catch (IOException e) {
            // 忽略 flush OutputStreamWriter 時的例外
        }

        // The null check makes load run its body only once; later calls return at once and leave
        // the lists with their first contents.
        if (routes == null) {
            // Resetting the counter makes the first registered road get ordinal 0, matching its
            // position in routes.
            nextRouteIndex = 0;
            routes = new ArrayList<>();
            cameras = new ArrayList<>();
            links = new ArrayList<>();
            timedLinks = new ArrayList<>();
            altLinks = new ArrayList<>();
            altTimedLinks = new ArrayList<>();

            // 此處拆分一串資料字串，用於建置道路。
            String[] split = CameraListLoader.decodeCameraList().split(Pattern.quote(""));

            // 設定道路資訊與攝影機
            RoadPoints A = new RoadPoints("", TextConverter.convert(new String(Base64Decoder.decode(""))), RoadIcons.road_n1, true);
            // Piece 0 of the split data holds the first road's points; the blocks below index up
            // to piece 21, so the split must yield at least 22 pieces or an
            // ArrayIndexOutOfBoundsException stops the load.
            A.parsePoints(split[0]);
            A.count = 1;
            A.color = Color.rgb(0, 0, 255); // 藍色
            // Registration order fixes both ordinals and camera numbering: A gets ordinal 0, B
            // gets 1, and so on up to V with 21, so reordering these blocks shifts the camera
            // indices that the link records point at.
            register(A);

            RoadPoints B = new RoadPoints("", TextConverter.convert(new String(Base64Decoder.decode(""))), RoadIcons.road_n1h, false);
            B.parsePoints(split[1]);
            B.count = 2;
            B.color = Color.rgb(111, 0, 210); // 紫色
            register(B);

            RoadPoints C = new RoadPoints("", TextConverter.convert(new String(Base64Decoder.decode(""))), RoadIcons.road_n2, false);
            C.parsePoints(split[2]);
            C.count = 3;
            C.color = Color.rgb(111, 0, 210); // 紫色
            register(C);

            RoadPoints D = new RoadPoints("", TextConverter.convert(new String(Base64Decoder.decode(""))), RoadIcons.road_n3, true);
            D.parsePoints(split[3]);
            D.color = Color.rgb(0, 96, 0); // 深綠色
            register(D);

            RoadPoints E = new RoadPoints("", TextConverter.convert(new String(Base64Decoder.decode(""))), RoadIcons.road_n3a, false);
            E.parsePoints(split[4]);
            E.count = 5;
            E.color = Color.rgb(111, 0, 210); // 紫色
            register(E);

            RoadPoints F = new RoadPoints("", TextConverter.convert(new String(Base64Decoder.decode(""))), RoadIcons.road_n4, false);
            F.parsePoints(split[5]);
            F.count = 6;
            F.color = Color.rgb(111, 0, 210); // 紫色
            register(F);

            RoadPoints G = new RoadPoints("", TextConverter.convert(new String(Base64Decoder.decode(""))), RoadIcons.road_n5, true);
            G.parsePoints(split[6]);
            G.count = 7;
            G.color = Color.rgb(111, 0, 210); // 紫色
            register(G);

            RoadPoints H = new RoadPoints("", TextConverter.convert(new String(Base64Decoder.decode(""))), RoadIcons.road_n6, false);
            H.parsePoints(split[7]);
            H.count = 8;
            H.color = Color.rgb(111, 0, 210); // 紫色
            register(H);

            RoadPoints I = new RoadPoints("", TextConverter.convert(new String(Base64Decoder.decode(""))), RoadIcons.road_n8, false);
            I.parsePoints(split[8]);
            I.count = 9;
            I.color = Color.rgb(111, 0, 210); // 紫色
            register(I);

            RoadPoints J = new RoadPoints("", TextConverter.convert(new String(Base64Decoder.decode(""))), RoadIcons.road_n10, false);
            J.parsePoints(split[9]);
            J.count = 10;
            J.color = Color.rgb(111, 0, 210); // 紫色
            register(J);

            RoadPoints K = new RoadPoints("", TextConverter.convert(new String(Base64Decoder.decode(""))), RoadIcons.road_f62, false);
            K.parsePoints(split[10]);
            K.count = 11;
            K.color = Color.rgb(234, 0, 0); // 紅色
            register(K);

            RoadPoints L = new RoadPoints("", TextConverter.convert(new String(Base64Decoder.decode(""))), RoadIcons.road_f64, false);
            L.parsePoints(split[11]);
            L.count = 12;
            L.color = Color.rgb(234, 0, 0); // 紅色
            register(L);

            RoadPoints M = new RoadPoints("", TextConverter.convert(new String(Base64Decoder.decode(""))), RoadIcons.road_f66, false);
            M.parsePoints(split[12]);
            M.count = 13;
            M.color = Color.rgb(234, 0, 0); // 紅色
            register(M);

            RoadPoints N = new RoadPoints("", TextConverter.convert(new String(Base64Decoder.decode(""))), RoadIcons.road_f68, false);
            N.parsePoints(split[13]);
            N.count = 14;
            N.color = Color.rgb(234, 0, 0); // 紅色
            register(N);

            RoadPoints O = new RoadPoints("", TextConverter.convert(new String(Base64Decoder.decode(""))), RoadIcons.road_f72, false);
            O.parsePoints(split[14]);
            O.count = 15;
            O.color = Color.rgb(234, 0, 0); // 紅色
            register(O);

            RoadPoints P = new RoadPoints("", TextConverter.convert(new String(Base64Decoder.decode(""))), RoadIcons.road_f74, false);
            P.parsePoints(split[15]);
            P.color = Color.rgb(234, 0, 0); // 紅色
            register(P);

            RoadPoints Q = new RoadPoints("", TextConverter.convert(new String(Base64Decoder.decode(""))), RoadIcons.road_f76, false);
            Q.parsePoints(split[16]);
            Q.color = Color.rgb(234, 0, 0); // 紅色
            register(Q);

            RoadPoints R = new RoadPoints("", TextConverter.convert(new String(Base64Decoder.decode(""))), RoadIcons.road_f78, false);
            R.parsePoints(split[17]);
            R.count = 18;
            R.color = Color.rgb(234, 0, 0); // 紅色
            register(R);

            RoadPoints S = new RoadPoints("", TextConverter.convert(new String(Base64Decoder.decode(""))), RoadIcons.road_f82, false);
            S.parsePoints(split[18]);
            S.count = 19;
            S.color = Color.rgb(234, 0, 0); // 紅色
            register(S);

            RoadPoints T = new RoadPoints("", TextConverter.convert(new String(Base64Decoder.decode(""))), RoadIcons.road_f84, false);
            T.parsePoints(split[19]);
            T.count = 20;
            T.color = Color.rgb(234, 0, 0); // 紅色
            register(T);

            RoadPoints U = new RoadPoints("", TextConverter.convert(new String(Base64Decoder.decode(""))), RoadIcons.road_f86, false);
            U.parsePoints(split[20]);
            U.count = 21;
            U.color = Color.rgb(234, 0, 0); // 紅色
            register(U);

            RoadPoints V = new RoadPoints("", TextConverter.convert(new String(Base64Decoder.decode(""))), RoadIcons.road_f88, false);
            V.parsePoints(split[21]);
            V.count = 22;
            V.color = Color.rgb(234, 0, 0); // 紅色
            register(V);

            // 從所有已載入的道路載入攝影機
            int index = 0;
            // Cameras are numbered across roads in registration order, for example if A has 3
            // points and B has 2, A's points get 0, 1, 2 and B's get 3, 4.
            for (RoadPoints roadPoints : routes) {
                for (GeoNode geoNode : roadPoints.points) {
                    // type ends up equal to the node's position in cameras, so cameras.get(n).type
                    // is n for every loaded node.
                    geoNode.type = index;
                    // The road's code and name are copied onto each of its nodes so a node can be
                    // traced back to its road without a reverse lookup.
                    geoNode.placeName = roadPoints.code;
                    geoNode.roadId = roadPoints.name;
                    cameras.add(geoNode);
                    index++;
                }
            }

            // 加入路線邊
            String[] links_array = "".split(Pattern.quote(""));
            String buffer = "";
            for (String link : links_array) {
                // Null pieces are skipped; each kept piece is appended to buffer, which is then
                // split again into one string per link record.
                if (link != null) {
                    buffer += "" + link + "";
                }
            }

            String[] links_temp = buffer.split(Pattern.quote(""));
            for (String linkTemp : links_temp) {
                // Each record is split into nine integer fields in this order: start camera, end
                // camera, distance, speed limit, real time, cars at intersection, then the three
                // alternate cost values.
                String[] linkTempArray = linkTemp.split(Pattern.quote(""));
                // A record with fewer than nine fields throws ArrayIndexOutOfBoundsException and a
                // non-numeric field throws NumberFormatException; either ends load partway, and
                // because routes is already non-null a later call will not rebuild.
                int startIndex = Integer.valueOf(linkTempArray[0]);
                int endIndex = Integer.valueOf(linkTempArray[1]);
                int distance = Integer.valueOf(linkTempArray[2]);
                int speedLimit = Integer.valueOf(linkTempArray[3]);
                int realTime = Integer.valueOf(linkTempArray[4]);
                int carsAtIntersection = Integer.valueOf(linkTempArray[5]);
                int altSpeedLimit = Integer.valueOf(linkTempArray[6]);
                int altrealTime = Integer.valueOf(linkTempArray[7]);
                int altcarsAtIntersection = Integer.valueOf(linkTempArray[8]);

                List<GeoNode> cameraList = cameras;
                // A record whose start or end is at or beyond the number of loaded cameras is
                // dropped without any edge being added.
                if (startIndex < cameraList.size() && endIndex < cameraList.size()) {
                    // 以第一組成本建立雙向邊
                    Edge edgeA = new Edge("", cameraList.get(startIndex), cameraList.get(endIndex), distance, distance);
                    edgeA.setCosts(speedLimit, realTime, carsAtIntersection);
                    links.add(edgeA);

                    Edge edgeB = new Edge("", cameraList.get(endIndex), cameraList.get(startIndex), distance, distance);
                    edgeB.setCosts(speedLimit, realTime, carsAtIntersection);
                    links.add(edgeB);

                    // Same endpoints and first cost set as the links pair; only the last
                    // constructor argument changes from distance to speedLimit.
                    Edge t_A = new Edge("", cameraList.get(startIndex), cameraList.get(endIndex), distance, speedLimit);
                    t_A.setCosts(speedLimit, realTime, carsAtIntersection);
                    timedLinks.add(t_A);

                    Edge t_B = new Edge("", cameraList.get(endIndex), cameraList.get(startIndex), distance, speedLimit);
                    t_B.setCosts(speedLimit, realTime, carsAtIntersection);
                    timedLinks.add(t_B);

                    // 以第二組成本建立雙向邊
                    Edge alt_A = new Edge("", cameraList.get(startIndex), cameraList.get(endIndex), distance, distance);
                    alt_A.setCosts(altSpeedLimit, altrealTime, altcarsAtIntersection);
                    altLinks.add(alt_A);

                    Edge alt_B = new Edge("", cameraList.get(endIndex), cameraList.get(startIndex), distance, distance);
                    alt_B.setCosts(altSpeedLimit, altrealTime, altcarsAtIntersection);
                    altLinks.add(alt_B);

                    // Mirrors the timedLinks pair, with altSpeedLimit as the last constructor
                    // argument and the alternate costs.
                    Edge alt_t_A = new Edge("", cameraList.get(startIndex), cameraList.get(endIndex), distance, altSpeedLimit);
                    alt_t_A.setCosts(altSpeedLimit, altrealTime, altcarsAtIntersection);
                    altTimedLinks.add(alt_t_A);

                    Edge alt_t_B = new Edge("", cameraList.get(endIndex), cameraList.get(startIndex), distance, altSpeedLimit);
                    alt_t_B.setCosts(altSpeedLimit, altrealTime, altcarsAtIntersection);
                    altTimedLinks.add(alt_t_B);
                }
            }
        }
    }

    /**
     * 註冊一條路線並分配唯一索引。
     * @param route 要註冊的 RoadPoints 物件
     */
    private static void register(RoadPoints route) {
        // Because this is the only place that adds to routes and the counter starts at 0, ordinal
        // always equals the route's index in the list, which getRoute and indexOfRoute rely on.
        route.ordinal = nextRouteIndex;
        nextRouteIndex++;
        routes.add(route);
    }

    /**
     * 根據索引取得路線。
     * @param ordinal 路線的索引
     * @return RoadPoints 物件，若未找到則為 null
     */
    public static RoadPoints getRoute(int ordinal) {
        // Before load, or for an ordinal outside 0 to size minus 1, this returns null rather than
        // throwing.
        if (routes == null || ordinal < 0 || ordinal >= routes.size()) {
            return null;
        }
        return routes.get(ordinal);
    }

    /**
     * 根據名稱尋找路線。
     * @param name 要尋找的路線名稱
     * @return RoadPoints 物件，若未找到則為 null
     */
    public static RoadPoints findRoute(String name) {
        if (routes == null || name == null) {
            return null;
        }
        // A linear scan comparing name, not code; if two routes share a name, the one registered
        // first is returned.
        for (int i = 0; i < routes.size(); i++) {
            RoadPoints route = routes.get(i);
            if (route.name.equals(name)) {
                return route;
            }
        }
        return null;
    }

    /**
     * 取得所有已註冊的路線。
     * @return ArrayList<RoadPoints> 所有路線的列表
     */
    public static ArrayList<RoadPoints> getRoutes() {
        // Returns the live list, not a copy, so changes made by a caller are seen by getRoute,
        // findRoute and the other lookups; it is null before load.
        return routes;
    }

    /**
     * 取得所有被標記為啟用的路線。
     * @return ArrayList<RoadPoints> 啟用路線的列表
     */
    public static ArrayList<RoadPoints> getHighlightedRoutes() {
        // A new list is built on each call, keeping registration order.
        ArrayList<RoadPoints> highlightedRoutes = new ArrayList<>();
        // load must have run first, since routes is read here without a null check and a null list
        // throws NullPointerException.
        for (RoadPoints route : routes) {
            if (route.enabled) {
                highlightedRoutes.add(route);
            }
        }
        return highlightedRoutes;
    }

    /**
     * 根據名稱尋找路線的索引。
     * @param name 路線的名稱
     * @return 路線的索引，若未找到則為 -1
     */
    public static int indexOfRoute(String name) {
        // Uses the same first-match-by-name rule as findRoute, so the result equals that route's
        // ordinal.
        if (routes == null || name == null) {
            return -1;
        }
        for (int i = 0; i < routes.size(); i++) {
            if (routes.get(i).name.equals(name)) {
                return i;
            }
        }
        return -1;
    }
}
