package com.drameto.clickcoin.model;

/**
 * Created by AdLoader before it reads the device id; it holds nothing.
 */
public class TelephonyInformation {
}
