/*
 * Stand-in for the wallpaper website that the app scrapes, which is not reachable here: a small
 * HTTP server on 127.0.0.1 that builds the tag listing (a few wallpapers a page, 404 past the last
 * page), one detail page per wallpaper and the images from a folder of PNG files, in the HTML
 * shape that LoadDataImage and LoadDataDownload select. Links are protocol-relative, as the app
 * prepends CommonVL.http. pokemon_creature_pose.png gives the title "pokemon, creature, pose".
 * Run by itself: java stubs/site/wallpapersite/WallpaperSite.java [port]
 */
package wallpapersite;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class WallpaperSite {
    public static final String LISTING = "/tag/pokemon/downloads/800x1280";
    public static final int PAGE_SIZE = 8;
    private static final Pattern LISTING_PAGE = Pattern.compile(Pattern.quote(LISTING) + "(?:/page(\\d{1,4}))?");

    private final HttpServer server;
    private final File images;
    private final List<String> names = new ArrayList<>();

    /** Serves the PNG files of images on port, or on any free port when port is 0. */
    public WallpaperSite(int port, File images) throws IOException {
        this.images = images;
        for (String file : images.list()) {
            if (file.endsWith(".png")) {
                names.add(file.substring(0, file.length() - 4));
            }
        }
        names.sort(null);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** The site's address without its scheme, as its own links give it. */
    public String host() {
        return "//127.0.0.1:" + server.getAddress().getPort();
    }

    private String image(String name) {
        return host() + "/image/" + name + ".png";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Matcher listing = LISTING_PAGE.matcher(path);
        int page = !listing.matches() ? 0 : listing.group(1) == null ? 1 : Integer.parseInt(listing.group(1));
        int from = (page - 1) * PAGE_SIZE;
        if (page >= 1 && from < names.size()) {
            StringBuilder html = new StringBuilder("<html><body><div class=\"wallpapers\">");
            for (String name : names.subList(from, Math.min(from + PAGE_SIZE, names.size()))) {
                String detail = host() + "/wallpaper/" + name;
                html.append("<div class=\"wallpaper_pre\"><a href=\"").append(detail).append("\"><img src=\"")
                        .append(image(name)).append("\"></a>")
                        .append("<div class=\"pre_name\"><a href=\"").append(detail).append("\">")
                        .append(name.replace("_", ", ")).append("</a></div>")
                        .append("<div class=\"preview_size\"><a href=\"").append(detail).append("\">800x1280</a></div></div>");
            }
            send(exchange, 200, "text/html", html.append("</div></body></html>").toString().getBytes(StandardCharsets.UTF_8));
        } else if (path.startsWith("/wallpaper/")) {
            String name = path.substring("/wallpaper/".length());
            String preview = names.contains(name) ? "<div class=\"wb_preview\"><a href=\"" + image(name)
                    + "\"><img src=\"" + image(name) + "\"></a></div>" : "";
            send(exchange, 200, "text/html", ("<html><body>" + preview + "</body></html>").getBytes(StandardCharsets.UTF_8));
        } else if (path.matches("/image/.+\\.png") && names.contains(path.substring(7, path.length() - 4))) {
            send(exchange, 200, "image/png", Files.readAllBytes(new File(images, path.substring(7)).toPath()));
        } else {
            send(exchange, 404, "text/html", "<html><body>Not found</body></html>".getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        WallpaperSite site = new WallpaperSite(args.length > 0 ? Integer.parseInt(args[0]) : 8080,
                new File("stubs/site/images"));
        System.out.println("Serving http:" + site.host() + LISTING);
    }
}
