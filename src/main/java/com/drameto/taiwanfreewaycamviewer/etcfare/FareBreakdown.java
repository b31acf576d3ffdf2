package com.drameto.taiwanfreewaycamviewer.etcfare;

/**
 * The route totals of a fare report in kilometres and dollars, with each class's fare before
 * discounts, its long-distance discount, its fixed reduction, its total and its eTag price.
 */
final class FareBreakdown {
    double meterTotal;
    double meterChargeTotal;
    double price1Orig, price2Orig, price3Orig;
    double price1Long, price2Long, price3Long;
    double price1Prom, price2Prom, price3Prom;
    double price1Total, price2Total, price3Total;
    double price1Discount90, price2Discount90, price3Discount90;
}
