/*
 * Starts a loopback HttpServer before each test with two paths. /echo answers code 0 and "hello"
 * plus the posted name, or code 4001 with HTTP 400 when no name is posted. /slow holds its reply
 * until the test ends. task() builds a BaseTask whose callback writes a one-line summary into
 * result, and await() runs the main looper until that summary appears. The tests cover a parsed
 * success, a server error, a refused connection and a cancel by tag.
 */
package com.core.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.core.network.api.ApiCall;
import com.core.network.api.ApiType;
import com.core.network.callback.ApiCallback;
import com.pribevan.xsb_core_net.XSBNetErrorCode;
import com.pribevan.xsb_core_net.application.XSBCoreApplication;
import com.pribevan.xsb_core_net.basebean.RT;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.concurrent.CountDownLatch;

/** S5: a task goes out through the app's network setup (XSBCoreApplication) and its parsed answer, error or cancel comes back on the main thread. */
@RunWith(RobolectricTestRunner.class)
@Config(application = XSBCoreApplication.class)
public class BaseTaskTest {

    /**
     * Shape of the answer's data object; only name is read by the success callback.
     */
    public static class Echo {
        public String name;
    }

    private HttpServer server;
    /**
     * Holds the /slow handler until stop() releases it, so the server can shut down.
     */
    private final CountDownLatch slow = new CountDownLatch(1);
    /**
     * A one-slot array lets the anonymous callback write the outcome; tests reset it to null
     * between steps because await stops at the first non-null value.
     */
    private final Object[] result = new Object[1];

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/echo", exchange -> {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            exchange.getRequestBody().transferTo(body);
            // A body of "name=li" gives "li"; with no parameter the body is empty, so the name is
            // empty and the error branch is taken.
            String name = body.toString("UTF-8").replace("name=", "");
            boolean ok = !name.isEmpty();
            byte[] reply = (ok ? "{\"code\":0,\"message\":\"ok\",\"data\":{\"name\":\"hello " + name + "\"}}"
                    : "{\"code\":4001,\"message\":\"name missing\"}").getBytes("UTF-8");
            // Success gets HTTP 200 and the error gets HTTP 400; the test expects "4001 name
            // missing", so the callback gets the JSON code and message.
            exchange.sendResponseHeaders(ok ? 200 : 400, reply.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply);
            }
        });
        server.createContext("/slow", exchange -> {
            try {
                slow.await();
            } catch (InterruptedException ignored) {
            }
            // 204 with length -1 sends no body.
            exchange.sendResponseHeaders(204, -1);
            exchange.close();
        });
        server.start();
    }

    @After
    public void stop() {
        // The latch is released before stopping, so a blocked /slow handler can return.
        slow.countDown();
        server.stop(0);
    }

    private BaseTask<RT<Echo>> task(String path) {
        BaseTask<RT<Echo>> task = new BaseTask<RT<Echo>>(new ApiCallback<RT<Echo>>() {
            @Override
            public void onSuccess(RT<Echo> data) {
                // For exe("li") this gives "0 hello li".
                result[0] = data.code + " " + data.data.name;
            }

            @Override
            public void onError(String msg, int errorType) {
                // The error type comes first, then the message, as in "4001 name missing".
                result[0] = errorType + " " + msg;
            }

            @Override
            public void onCancel() {
                result[0] = "canceled";
            }
        }, ApiType.POST) {
            @Override
            public String getApi() {
                // The port is read from the current server, so tasks made after startServer() runs
                // again use the new port.
                return "http://127.0.0.1:" + server.getAddress().getPort() + path;
            }

            @Override
            public void onSetupParams(Object... args) {
                // exe("li") sends name=li; exe() with no arguments sends no parameter, which /echo
                // answers with the error.
                if (args.length > 0) put("name", args[0]);
            }
        };
        return task;
    }

    private Object await() throws InterruptedException {
        // Waits up to 200 rounds of 25 ms, about 5 s, running the main looper each time, because
        // the callback is delivered there.
        for (int i = 0; i < 200 && result[0] == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(result[0] != null);
        return result[0];
    }

    @Test
    public void postedParamsComeBackParsedOnTheMainThread() throws Exception {
        task("/echo").exe("li");
        assertEquals("0 hello li", await());
    }

    @Test
    public void serverErrorRefusedConnectionAndCancelReachTheCallback() throws Exception {
        // No argument is passed, so /echo returns code 4001.
        task("/echo").exe();
        assertEquals("4001 name missing", await());

        result[0] = null;
        int port = server.getAddress().getPort();
        // With the server stopped, the next request to the same address is refused.
        server.stop(0);
        task("/echo").exe("li");
        // The error type is NET_connection, and the message is the app's string for that code.
        assertEquals(XSBNetErrorCode.NET_connection + " "
                + XSBCoreApplication.getInstance().getString(XSBNetErrorCode.NET_connection), await());

        // startServer() creates a new server and handlers, but the slow latch is the same one,
        // still closed.
        startServer();
        result[0] = null;
        Object tag = new Object();
        BaseTask<RT<Echo>> slowTask = task("/slow");
        slowTask.setTag(tag);
        // The /slow request is held by the server, so the call is still in flight when its tag is
        // cancelled.
        ApiCall call = slowTask.exe();
        ApiCallManager.get().cancel(tag);
        assertTrue(call.isCanceled());
        // Cancelling by tag marks the call cancelled and delivers onCancel to the callback on the
        // main thread.
        assertEquals("canceled", await());
    }
}
