/*
 * Drives the request packer in this package and checks only what comes out. Packing `c(3, 1)`
 * gives a JSON array starting with the app's package name, and reading that text back and packing
 * it again gives the same text. Reading `["pkg",7,99,8,9]` makes the three accessors return 7, 8
 * and 0. Reading `[2,"x","y"]` with a mapper that appends "!" and packing the items again gives
 * `[2,"x!","y!"]`.
 */
package com.vivo.push.restructure.request.a;

import static org.junit.Assert.assertEquals;

import com.vivo.push.restructure.a_2;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** L6: the vivo request packer writes a request's fields in order and reads them back, short input read as 0. */
@RunWith(RobolectricTestRunner.class)
public class PackerTest {

    @Test
    public void packsAndUnpacksRequestsFieldByField() throws Exception {
        // The application is handed over before packing, and the packed array begins with the
        // package name.
        a_2.a().a(RuntimeEnvironment.getApplication());
        com.vivo.push.restructure.request.a.a.a_2 packer = new com.vivo.push.restructure.request.a.a.a_2();
        new c(3, 1).a(packer);
        assertEquals("[\"com.pribevan.xsb_main\",3,341,1]", packer.d());
        com.vivo.push.restructure.request.a.a.a_2 again = new com.vivo.push.restructure.request.a.a.a_2();
        c.a.a(new com.vivo.push.restructure.request.a.a.a_2(packer.d())).a(again);
        // Unpacking and repacking must not change the text.
        assertEquals(packer.d(), again.d());

        com.vivo.push.restructure.request.a.a_2 client = com.vivo.push.restructure.request.a.a_2.a.a(
                new com.vivo.push.restructure.request.a.a.a_2("[\"pkg\",7,99,8,9]"));
        assertEquals(7, client.a());
        assertEquals(8, client.b());
        assertEquals(0, client.c());

        List<com.vivo.push.restructure.request.a.a.c> items = new ArrayList<>();
        // Each read item passes through the lambda, so "x" becomes "x!"; the list repacks with the
        // leading 2 followed by the items.
        new com.vivo.push.restructure.request.a.a.a_2("[2,\"x\",\"y\"]").a(value -> () -> value + "!", items);
        com.vivo.push.restructure.request.a.a.a_2 list = new com.vivo.push.restructure.request.a.a.a_2();
        list.a(items);
        assertEquals("[2,\"x!\",\"y!\"]", list.d());
    }
}
