package com.drameto.geo;

import java.io.Serializable;

/**
 * 地理資料
 * 
 * @see TownRepository
 * */
public final class Town implements Serializable {
    // 縣市代碼
    public String cityId;
    // 鄉鎮代碼
    public String townId;
    // 郵遞區號
    public String zip3;
    // 縣市中文名稱
    public String cityName;
    // 鄉鎮中文名稱
    public String townName;
    // 座標
    public double coordX = 0.0;
    /**
     * TownRepository stores both coordinates divided by 1000; pga stays 1.0 unless loaded.
     */
    public double coordY = 0.0;
    // 震度
    public double pga = 1.0;

}
