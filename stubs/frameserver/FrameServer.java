/*
 * Stand-in for the frame server the app reads its online frame lists from, which can't be had. It
 * serves the same formats from pictures it draws itself: the lists ("..._id=N", JSON), their
 * thumbnails, the 600x600 frame images (an opaque border, a fully transparent inside where the
 * photos go) and the exit page. JDK only; listens on 127.0.0.1. Every picture is the same for the
 * same list and index.
 *
 *   java -cp target/classes frameserver.FrameServer [port]      (default 8089)
 */

package frameserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

public class FrameServer {

    /** List id -> number of frames; each list has as many as its frame table in the app. */
    static final int[][] LISTS = {{96, 15}, {94, 12}, {95, 11}, {12, 30}, {89, 12}, {90, 12}, {91, 12}, {92, 12}, {93, 12}};

    static final int FRAME_SIZE = 600;
    static final int BORDER = 40;
    static final int THUMB_SIZE = 150;

    private static final Pattern LIST = Pattern.compile(".*_id=(\\d+)$");
    private static final Pattern PICTURE = Pattern.compile("/frames/(\\d+)/(thumb|image)/(\\d+)\\.png");

    private static final String EXIT_PAGE = "<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\">"
            + "<meta name=\"viewport\" content=\"width=device-width\"><title>More</title></head>"
            + "<body style=\"margin:0;background:transparent;color:#fff;font-family:sans-serif;text-align:center\">"
            + "<p style=\"padding:24px\">Thanks for making collages!</p></body></html>\n";

    /** Starts the server on 127.0.0.1 at the given port and returns it running. */
    public static HttpServer start(int port) throws IOException {
        System.setProperty("java.awt.headless", "true");
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                try {
                    answer(exchange);
                } finally {
                    exchange.close();
                }
            }
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        start(port);
        System.out.println("Frame server on http://127.0.0.1:" + port + "/");
    }

    static void answer(HttpExchange exchange) throws IOException {
        String target = exchange.getRequestURI().toString();
        String path = exchange.getRequestURI().getPath();
        Matcher list = LIST.matcher(target);
        Matcher picture = PICTURE.matcher(path);
        if (list.matches() && count(Integer.parseInt(list.group(1))) > 0) {
            int id = Integer.parseInt(list.group(1));
            String root = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/frames/" + id + "/";
            StringBuilder json = new StringBuilder("{\"frame_img_list\":[");
            for (int i = 0; i < count(id); i++) {
                json.append(i == 0 ? "" : ",").append("{\"thumb\":\"").append(root).append("thumb/").append(i)
                        .append(".png\",\"image\":\"").append(root).append("image/").append(i).append(".png\"}");
            }
            send(exchange, "application/json; charset=utf-8", json.append("]}").toString().getBytes(StandardCharsets.UTF_8));
        } else if (picture.matches() && Integer.parseInt(picture.group(3)) < count(Integer.parseInt(picture.group(1)))) {
            int id = Integer.parseInt(picture.group(1));
            int index = Integer.parseInt(picture.group(3));
            BufferedImage image = picture.group(2).equals("thumb") ? thumb(id, index) : frame(id, index);
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(image, "png", png);
            send(exchange, "image/png", png.toByteArray());
        } else if (path.equals("/exitgrid.html")) {
            send(exchange, "text/html; charset=utf-8", EXIT_PAGE.getBytes(StandardCharsets.UTF_8));
        } else {
            exchange.sendResponseHeaders(404, -1);
        }
    }

    static int count(int id) {
        for (int[] list : LISTS) {
            if (list[0] == id) {
                return list[1];
            }
        }
        return 0;
    }

    /** The opaque ARGB colour of frame index of list id (its border and its thumbnail). */
    public static int frameColour(int id, int index) {
        return Color.HSBtoRGB(((id * 7 + index) % 24) / 24f, 0.7f, 0.9f);
    }

    /** 600x600: an opaque ring BORDER px wide in the frame's colour, fully transparent (0) inside. */
    static BufferedImage frame(int id, int index) {
        BufferedImage image = new BufferedImage(FRAME_SIZE, FRAME_SIZE, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(frameColour(id, index)));
        g.fillRect(0, 0, FRAME_SIZE, FRAME_SIZE);
        g.dispose();
        for (int y = BORDER; y < FRAME_SIZE - BORDER; y++) {
            for (int x = BORDER; x < FRAME_SIZE - BORDER; x++) {
                image.setRGB(x, y, 0);
            }
        }
        return image;
    }

    /** THUMB_SIZE square of the frame's colour with a light centre. */
    static BufferedImage thumb(int id, int index) {
        BufferedImage image = new BufferedImage(THUMB_SIZE, THUMB_SIZE, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(frameColour(id, index)));
        g.fillRect(0, 0, THUMB_SIZE, THUMB_SIZE);
        g.setColor(Color.WHITE);
        g.fillRect(THUMB_SIZE / 5, THUMB_SIZE / 5, THUMB_SIZE * 3 / 5, THUMB_SIZE * 3 / 5);
        g.dispose();
        return image;
    }

    private static void send(HttpExchange exchange, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }
}
