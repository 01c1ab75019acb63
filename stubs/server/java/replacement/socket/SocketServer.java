// Replacement of the app's socket.io server (netty-socketio, sharing the REST backend's state) for tests and the start; not the real server.
package replacement.socket;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOServer;
import io.netty.channel.ChannelFuture;
import java.net.InetSocketAddress;
import replacement.Store;

public final class SocketServer {
    private final Store store;
    private SocketIOServer server;
    private int port;

    /** Listens on a free loopback port; events: isOnLine(driverId), count_event(cityId), dataReceived("driver_<id>"). */
    public SocketServer(Store store) {
        this.store = store;
        start(0);
        // Event names carry the driver or city id, so every client gets them and only the addressed app listens.
        store.emitter = (event, json) -> server.getBroadcastOperations().sendEvent(event, json);
    }

    private void start(int onPort) {
        Configuration c = new Configuration();
        c.setHostname("127.0.0.1");
        c.setPort(onPort);
        c.getSocketConfig().setReuseAddress(true);
        server = new SocketIOServer(c);
        server.addEventListener("isOnLine", Object.class, (client, data, ack) -> {
            synchronized (store) {
                store.driverOnline(data);
            }
        });
        server.addEventListener("count_event", Object.class, (client, data, ack) -> {
            synchronized (store) {
                client.sendEvent("city_" + data, replacement.Json.write(store.cityCount(data)));
            }
        });
        server.addEventListener("dataReceived", Object.class, (client, data, ack) -> {
            synchronized (store) {
                store.acked(data);
            }
        });
        ChannelFuture bound = (ChannelFuture) server.startAsync().syncUninterruptibly();
        port = ((InetSocketAddress) bound.channel().localAddress()).getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + port;
    }

    /** The connection breaks (up = false: every client's transport closes, new ones are refused) or comes back on the same port. */
    public void setUp(boolean up) {
        if (up) start(port);
        else server.stop();
    }

    public void stop() {
        server.stop();
    }
}
