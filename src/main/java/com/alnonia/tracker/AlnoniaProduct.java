/*
 * A product line for an order, holding identity, category, unit price, quantity, currency and
 * key/value attributes.
 */
package com.alnonia.tracker;

import android.util.Pair;

import java.util.ArrayList;

public class AlnoniaProduct {

    public String productId;
    public String name;
    public String category;
    /**
     * A unit price; AlnoniaOrder.getQuantity sums only the quantity field, not the price.
     */
    public double price;
    public int quantity;
    public String currency;
    public ArrayList<Pair<String, String>> attributes;

    public AlnoniaProduct(String productId, String name, String category, double price, int quantity, String currency, ArrayList<Pair<String, String>> attributes) {
        this.productId = productId;
        this.name = name;
        this.category = category;
        this.price = price;
        this.quantity = quantity;
        this.currency = currency;
        this.attributes = attributes;
    }

    public AlnoniaProduct(String productId, String name, String category, double price, int quantity, ArrayList<Pair<String, String>> attributes) {
        // Omitting the currency defaults it to "CNY", matching AlnoniaOrder.
        this(productId, name, category, price, quantity, "CNY", attributes);
    }

}
