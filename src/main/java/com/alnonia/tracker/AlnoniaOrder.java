/*
 * A purchase record holding an id, an amount, a currency, a list of products and key/value extras.
 * The product list always starts empty and is filled through addProduct.
 */
package com.alnonia.tracker;

import android.util.Pair;

import java.util.ArrayList;

public class AlnoniaOrder {

    public String orderId;
    double amount;
    public String currency;
    ArrayList<AlnoniaProduct> products;
    public ArrayList<Pair<String, String>> extras;

    public AlnoniaOrder(String orderId, double amount, String currency, ArrayList<Pair<String, String>> extras) {
        this.orderId = orderId;
        this.amount = amount;
        this.currency = currency;
        this.products = new ArrayList<AlnoniaProduct>();
        this.extras = extras;
    }

    public AlnoniaOrder(String orderId, double amount, ArrayList<Pair<String, String>> extras) {
        // Omitting the currency defaults it to "CNY".
        this(orderId, amount, "CNY", extras);
    }

    public void addProduct(AlnoniaProduct product) {
        this.products.add(product);
    }

    /**
     * Adds up product quantities and returns the sum as text, so an order with no products gives
     * "0".
     */
    final String getQuantity() {
        int quantity = 0;
        for (AlnoniaProduct product : this.products) {
            quantity += product.quantity;
        }
        return String.valueOf(quantity);
    }

}
