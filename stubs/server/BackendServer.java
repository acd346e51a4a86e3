/*
 * Stands in for the app's backend, which can't be had: the PHP endpoints under /connect-client/v1/
 * that YLApi posts its forms to (login.php, activation.php, account.php, app-version.php,
 * places.php, main.php, products.php, brands.php, artists.php, about.php, contacts.php,
 * addresses.php, payment.php, orders.php), each answering {status, message, result} JSON.
 *
 * It does the work itself, from each request and from seed.json next to this file: accounts per
 * mobile number with activation codes and tokens, addresses with the delivery fee of their area,
 * orders priced from the seed's prices, paged and filtered products, search, and names in Arabic
 * or English by the request's language. State is kept in memory; a restart goes back to the seed.
 * The codes a real server would send by SMS or through a payment provider are printed to the log.
 * It also serves the seed's placeholder images from images/ next to this file.
 *
 * Start: java stubs/server/BackendServer.java [port]   (default 8080, on 127.0.0.1)
 * Uses only the JDK, so it runs as a single-file program.
 */
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Every request to the API paths runs its dispatch inside synchronized (this) in handle, and the
 * two public code lookups use the same monitor. The seed indexes and the state maps below are
 * therefore read and changed by one request at a time. Image serving, form parsing and JSON
 * writing run outside that lock.
 */
public class BackendServer {

    /**
     * handle matches this prefix, and baseUrl appends it. A request path must start with it and
     * end in ".php", and the text between the two names the endpoint for dispatch. For example,
     * "/connect-client/v1/orders.php" gives "orders".
     */
    private static final String API_PATH = "/connect-client/v1/";
    private static final String IMAGES_PATH = "/images/";
    /**
     * With 13 matching products, productPage reports max_page (13 + 5) / 6 = 3, and page 3 holds
     * only the 13th product (index 12).
     */
    private static final int PRODUCTS_PAGE_SIZE = 6;
    /**
     * Previous orders are paged the same way. With 25 orders, max_page is (25 + 9) / 10 = 3 and
     * page 3 holds the five oldest.
     */
    private static final int ORDERS_PAGE_SIZE = 10;
    /**
     * now() formats the server's local time with this pattern, without a zone. Order dates, status
     * dates and message dates all come from it.
     */
    private static final DateTimeFormatter DATE_FORMAT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /**
     * The folder findHome found, holding seed.json and the images/ folder that serveImage reads
     * from.
     */
    private final Path home;
    /**
     * One generator serves both newToken (session and activation tokens) and newCode (activation
     * and payment codes).
     */
    private final SecureRandom random = new SecureRandom();

    // Seed, indexed by id, in the seed's order.
    private final Map<String, Object> seed;
    /**
     * Each map is keyed by the seed entry's "id" as read by num. A LinkedHashMap keeps seed.json's
     * order, so lists in answers follow the seed. An entry whose id repeats replaces the earlier
     * value but keeps the first entry's position.
     */
    private final Map<Integer, Map<String, Object>> sections = new LinkedHashMap<>();
    private final Map<Integer, Map<String, Object>> products = new LinkedHashMap<>();
    private final Map<Integer, Map<String, Object>> brands = new LinkedHashMap<>();
    private final Map<Integer, Map<String, Object>> artistSections = new LinkedHashMap<>();
    private final Map<Integer, Map<String, Object>> artists = new LinkedHashMap<>();
    private final Map<Integer, Map<String, Object>> stories = new LinkedHashMap<>();
    private final Map<Integer, Map<String, Object>> aboutPages = new LinkedHashMap<>();
    private final Map<Integer, Map<String, Object>> countries = new LinkedHashMap<>();
    private final Map<Integer, Map<String, Object>> cities = new LinkedHashMap<>();
    private final Map<Integer, Map<String, Object>> areas = new LinkedHashMap<>();
    private final Map<Integer, Map<String, Object>> payments = new LinkedHashMap<>();
    /**
     * The first entry of the seed's currencies with is_main 1. Prices, delivery fees and order
     * totals are all reported in this currency's id, name and code.
     */
    private final Map<String, Object> mainCurrency;

    // State.
    private final Map<String, User> usersByPhone = new LinkedHashMap<>();
    /**
     * Holds only users that have a live session token. sessionToken adds at most one entry per
     * user, and logout and terminateAccount remove it.
     */
    private final Map<String, User> usersByToken = new HashMap<>();
    /**
     * Maps an activation token to its user for logins with sms_activation_type 2. login drops a
     * user's older activation token before adding a new one, so only the latest token can be
     * checked.
     */
    private final Map<String, User> pendingActivations = new HashMap<>();
    /**
     * login stores each code twice, under the bare mobile and under dial code plus mobile, so
     * lastActivationCode accepts either form. checkActivation compares only against the
     * dial-plus-mobile key.
     */
    private final Map<String, String> activationCodes = new HashMap<>();
    /**
     * Holds the addresses of all users. Ownership is checked through ownAddress, which compares
     * the owner reference.
     */
    private final Map<Integer, Address> addresses = new LinkedHashMap<>();
    /**
     * Ids come from nextOrderId in increasing order, so insertion order is id order. orderList
     * relies on this when it reverses the list to show the newest order first.
     */
    private final Map<Integer, Order> orders = new LinkedHashMap<>();
    /**
     * Holds a code for an order only while that order waits for a payment that needsCode accepts.
     * sendConfirmationCode, cancelOrder, confirmPayment and terminateAccount keep this map in step
     * with the orders.
     */
    private final Map<Integer, String> confirmationCodes = new HashMap<>();
    /**
     * sendEmail appends each contact message here with its date.
     */
    private final List<Map<String, Object>> messages = new ArrayList<>();
    /**
     * Ids only grow. A deleted address's id is never handed out again, and an add that fails its
     * checks takes no id.
     */
    private int nextAddressId = 1;
    /**
     * The first order gets number 1001, the next 1002, and so on.
     */
    private int nextOrderId = 1001;

    /**
     * listen sets these three fields. port holds the port actually bound, which differs from the
     * one asked for when that was 0. img reads port to build image URLs.
     */
    private HttpServer http;
    private ExecutorService executor;
    private int port;

    /**
     * There is one User per dial code plus mobile number, held in usersByPhone. verified turns
     * true either through a phone-auth uid at login or through checkActivation. token is the
     * session token, null after logout. activationToken is the pending code check, if any.
     * userType stays 1, as nothing here changes it. name and email start empty so userJson never
     * writes null for them.
     */
    private static final class User {
        String dial;
        String mobile;
        String name = "";
        String email = "";
        int userType = 1;
        boolean verified;
        String token;
        String activationToken;
        String firebaseUid = "";
        String playerId = "";
    }

    /**
     * saveAddress derives countryId and cityId from the chosen area. owner is compared by
     * reference, not by mobile number.
     */
    private static final class Address {
        int id;
        User owner;
        String mobile;
        int countryId;
        int cityId;
        int areaId;
        String description;
        double latitude;
        double longitude;
    }

    /**
     * addOrder copies the address fields into the order when the order is made, so later edits or
     * removal of the address leave the order as it was. status follows statusText (1 waiting, 6
     * cancelled). paymentStatus is 1 while payment is awaited, 2 while transfer details await
     * review, and 3 once confirmed. total excludes the delivery fee.
     */
    private static final class Order {
        int id;
        User owner;
        int addressId;
        int countryId;
        int cityId;
        int areaId;
        String address;
        double latitude;
        double longitude;
        int deliveryFee;
        String notes;
        String date;
        String statusDate;
        int status = 1;
        /**
         * The unit price is copied from the seed when the order is made, so item_price in later
         * answers is that price.
         */
        final List<int[]> items = new ArrayList<>(); // {product id, quantity, unit price}
        int total;
        int paymentId;
        int paymentStatus = 1;
        String transferNumber = "";
        String transferCompany = "";
        String voucher = "";
        String paymentAccount = "";
        String playerId = "";
    }

    /**
     * Reads seed.json as UTF-8 and indexes each list by id. An unreadable file throws IOException,
     * and bad JSON throws IllegalArgumentException from JsonReader. If the top level is not an
     * object, asMap yields an empty map and every index is empty, and the constructor then fails
     * below for want of a main currency.
     */
    private BackendServer(Path home) throws IOException {
        this.home = home;
        String text = new String(Files.readAllBytes(home.resolve("seed.json")), StandardCharsets.UTF_8);
        seed = asMap(new JsonReader(text).read());
        index("sections", sections);
        index("products", products);
        index("brands", brands);
        index("artist_sections", artistSections);
        index("artists", artists);
        index("stories", stories);
        index("about_pages", aboutPages);
        index("countries", countries);
        index("cities", cities);
        index("areas", areas);
        index("payment_methods", payments);
        Map<String, Object> main = null;
        // num accepts both 1 and "1" for is_main. The loop stops at the first match, so any later
        // currency marked main is ignored.
        for (Object c : asList(seed.get("currencies"))) {
            if (num(asMap(c).get("is_main")) == 1) {
                main = asMap(c);
                break;
            }
        }
        // Without a main currency, prices and fees would have no currency to report, so start
        // fails at once instead of failing inside later requests.
        if (main == null) {
            throw new IllegalStateException("seed.json has no main currency");
        }
        mainCurrency = main;
    }

    /**
     * An element that is not an object becomes an empty map, and an element without an id goes
     * under key 0, because num(null) is 0. A repeated id keeps the last element's values.
     */
    private void index(String key, Map<Integer, Map<String, Object>> into) {
        for (Object o : asList(seed.get(key))) {
            Map<String, Object> m = asMap(o);
            into.put(num(m.get("id")), m);
        }
    }

    // ---------------------------------------------------------------------------------------------
    // Public API for tests and the command line.

    /** Starts the server on 127.0.0.1; port 0 takes a free port. */
    public static BackendServer start(int port) {
        // Wraps an IOException from reading the seed or binding the port in UncheckedIOException.
        // IllegalStateException and JSON errors pass through unchanged.
        try {
            BackendServer server = new BackendServer(findHome());
            server.listen(port);
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Meaningful only after start; with start(0), this gives the port the system chose.
     */
    public int port() {
        return port;
    }

    /** The base URL the app's BASE_URL setting should hold for this server. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port + API_PATH;
    }

    /**
     * stop(0) closes the listener without waiting for exchanges in progress, and shutdownNow
     * interrupts the worker threads. All state lives in this object, so a new start begins again
     * from the seed.
     */
    public void stop() {
        http.stop(0);
        executor.shutdownNow();
        log("stopped");
    }

    /** The last activation code "sent" to this mobile number (as typed, or with its dial code). */
    public synchronized String lastActivationCode(String mobile) {
        // digits strips spaces and '+', so "+967 77 123 4567" and "771234567" find the codes
        // stored under "967771234567" and "771234567" respectively. A number that never asked for
        // a code gives null.
        return activationCodes.get(digits(mobile));
    }

    /** The payment confirmation code "sent" for this order, or null when none is pending. */
    public synchronized String confirmationCode(int orderId) {
        // Gives null once the code was confirmed, once the order was cancelled, or once
        // addPaymentInfo switched the order to a method that needs no code.
        return confirmationCodes.get(orderId);
    }

    public static void main(String[] args) {
        // A first argument that is not a whole number makes Integer.parseInt throw
        // NumberFormatException before anything starts.
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        BackendServer server = start(port);
        log("serving " + server.baseUrl() + " from " + server.home);
    }

    private static Path findHome() {
        // Walks from the working directory up through each parent and takes the nearest
        // stubs/server folder that has a seed.json. Running from the project root or any folder
        // below it therefore finds the same seed.
        for (Path dir = Paths.get("").toAbsolutePath(); dir != null; dir = dir.getParent()) {
            Path candidate = dir.resolve("stubs").resolve("server");
            if (Files.isRegularFile(candidate.resolve("seed.json"))) {
                return candidate;
            }
        }
        // A last try covers a working directory that holds seed.json itself but has no
        // stubs/server above it.
        Path here = Paths.get("").toAbsolutePath();
        if (Files.isRegularFile(here.resolve("seed.json"))) {
            return here;
        }
        throw new IllegalStateException("stubs/server/seed.json not found from " + here);
    }

    private void listen(int wanted) throws IOException {
        // Binds only the loopback address. A backlog of 0 asks HttpServer for the system default.
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), wanted), 0);
        // A cached pool makes threads on demand and reuses idle ones. Marking them as daemons
        // keeps the worker threads themselves from holding the JVM open.
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        // One context catches every path, and handle routes by prefix, so unknown paths get a
        // plain 404 from the same code.
        http.createContext("/", this::handle);
        http.start();
        // The port is read back after start because 0 asks for any free port.
        port = http.getAddress().getPort();
        log("listening on " + baseUrl());
    }

    private static void log(String line) {
        // The flush makes each line show at once even when output goes to a pipe or a file, which
        // matters for reading the printed activation and payment codes.
        System.out.println("[backend] " + line);
        System.out.flush();
    }

    // ---------------------------------------------------------------------------------------------
    // HTTP.

    private void handle(HttpExchange exchange) throws IOException {
        // The body is read and parsed before the method is checked, so even a non-POST request's
        // language picks the language of its error. Every API answer is sent with HTTP 200, and
        // the app tells success from failure by the JSON "status". The finally block closes the
        // exchange on every path, including an IOException that escapes.
        try {
            String path = exchange.getRequestURI().getPath();
            if (path.startsWith(IMAGES_PATH)) {
                serveImage(exchange, path.substring(IMAGES_PATH.length()));
            } else if (path.startsWith(API_PATH) && path.endsWith(".php")) {
                String file = path.substring(API_PATH.length(), path.length() - ".php".length());
                Map<String, String> form = parseForm(readBody(exchange));
                // Only an exact "en" gives English, and anything else, including a missing field,
                // gives Arabic. Every helper receives this normalised value.
                String lang = "en".equals(form.get("language")) ? "en" : "ar";
                Map<String, Object> answer;
                if (!"POST".equals(exchange.getRequestMethod())) {
                    answer = fail(1, t(lang, "Only POST requests are answered", "تقبل الطلبات بطريقة POST فقط"));
                } else {
                    // The lock is held only while the handler builds its answer, so writing the
                    // answer to a slow client does not hold up other requests.
                    synchronized (this) {
                        answer = dispatch(file, form.getOrDefault("action", ""), form, lang);
                    }
                }
                // Logs every API request, whether it was answered or refused, as endpoint, action
                // and status.
                log(file + ".php " + form.getOrDefault("action", "") + " -> " + answer.get("status"));
                byte[] body = JsonWriter.write(answer).getBytes(StandardCharsets.UTF_8);
                exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
                // The length sent is the exact byte count of the UTF-8 body, so Arabic text is
                // counted in bytes, not characters.
                exchange.sendResponseHeaders(200, body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            } else {
                sendPlain(exchange, 404, "not found");
            }
        } catch (RuntimeException e) {
            log("error: " + e);
            byte[] body = JsonWriter.write(fail(1, e.toString())).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        } finally {
            exchange.close();
        }
    }

    /**
     * The name must be letters, digits, '_' or '-' and end in ".png". This rules out '/' and "..",
     * so only files directly inside images/ can be served. The pattern is checked before the file
     * system is touched.
     */
    private void serveImage(HttpExchange exchange, String name) throws IOException {
        Path file = home.resolve("images").resolve(name);
        if (!name.matches("[A-Za-z0-9_-]+\\.png") || !Files.isRegularFile(file)) {
            sendPlain(exchange, 404, "no such image");
            return;
        }
        byte[] bytes = Files.readAllBytes(file);
        exchange.getResponseHeaders().set("Content-Type", "image/png");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /**
     * Used for 404 answers on unknown paths and missing images. Unlike the API answers, these
     * carry a real HTTP status.
     */
    private static void sendPlain(HttpExchange exchange, int code, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /**
     * Reads the whole body into memory and decodes it as UTF-8. An empty body gives "", which
     * parseForm turns into an empty form.
     */
    private static String readBody(HttpExchange exchange) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /**
     * Parses application/x-www-form-urlencoded text. "a=1&b" gives a="1" and b="". Empty pieces
     * from "&&" are skipped. Only the first '=' splits, so "k=a=b" gives k="a=b". A repeated key
     * keeps its last value.
     */
    private static Map<String, String> parseForm(String body) {
        Map<String, String> form = new LinkedHashMap<>();
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            form.put(decode(key), decode(value));
        }
        return form;
    }

    /**
     * URLDecoder turns '+' into a space, so a mobile number sent as "+967..." without %2B arrives
     * with a leading space, which digits then removes. A broken escape such as "%zz" makes
     * URLDecoder throw, and the raw text is kept instead.
     */
    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return s;
        }
    }

    /**
     * Routes on "file/action". login.php is matched without an action, so its key is "login/". The
     * case strings must equal what the app sends character for character. Any other pair gets
     * status 1 naming the file and action.
     */
    private Map<String, Object> dispatch(String file, String action, Map<String, String> f, String lang) {
        switch (file + "/" + action) {
            case "login/":
                return login(f, lang);
            case "activation/check_activation":
                return checkActivation(f, lang);
            case "account/logout":
                return logout(f, lang);
            case "account/account_termination":
                return terminateAccount(f, lang);
            case "account/edit_profile":
                return editProfile(f, lang);
            case "app-version/get_info":
                return appVersion();
            case "places/get_countries":
                return countries(lang);
            case "places/get_cities":
                return cities(f, lang);
            case "places/get_areas":
                return areas(f, lang);
            case "main/get_main":
                return home(f, lang);
            case "products/get_sections":
                return sectionsOf(f, lang);
            case "products/get_all":
                return productPage(f, lang);
            case "products/get_search":
                return search(f, lang);
            case "products/check_availability":
                return checkAvailability(f, lang);
            case "products/get_product_info":
                return productInfo(f, lang);
            case "brands/get_all":
                return brandList(f, lang);
            case "brands/get_info":
                return brandInfo(f, lang);
            case "artists/get_sections":
                return artistSectionList(f, lang);
            case "artists/get_all":
                return artistList(f, lang);
            case "artists/get_info":
                return artistInfo(f, lang);
            case "about/get_stories":
                return storyList(f, lang);
            case "about/get_page_info":
                return pageInfo(f, lang);
            case "about/get_info":
                return about(lang);
            case "contacts/send_email":
                return sendEmail(f, lang);
            case "addresses/get_all":
                return addressList(f, lang);
            case "addresses/add_address":
                return saveAddress(f, lang, false);
            case "addresses/edit_address":
                return saveAddress(f, lang, true);
            case "addresses/remove_address":
                return removeAddress(f, lang);
            case "payment/get_all":
                return paymentList(f, lang);
            case "orders/add_order":
                return addOrder(f, lang);
            case "orders/get_previous_orders":
                return orderList(f, lang);
            case "orders/get_order_detials":
                return orderDetails(f, lang);
            case "orders/cancel_order":
                return cancelOrder(f, lang);
            case "orders/add_payment_info":
                return addPaymentInfo(f, lang);
            case "orders/SendConfirmPayment":
                return confirmPayment(f, lang);
            default:
                return fail(1, t(lang, "Unknown request: ", "طلب غير معروف: ") + file + ".php " + action);
        }
    }

    // ---------------------------------------------------------------------------------------------
    // Answers and request helpers.

    private static Map<String, Object> ok(String message, Object result) {
        // Status 0 means success. When result is null the key is left out, so answers such as
        // logout carry only status and message.
        Map<String, Object> m = obj("status", 0, "message", message);
        if (result != null) {
            m.put("result", result);
        }
        return m;
    }

    /**
     * The status codes used are 1 for a refused request, 2 for an ended session (sessionEnded) and
     * 3 for a number that still needs verifying (login).
     */
    private static Map<String, Object> fail(int status, String message) {
        return obj("status", status, "message", message);
    }

    private static String t(String lang, String en, String ar) {
        return "en".equals(lang) ? en : ar;
    }

    private static Map<String, Object> sessionEnded(String lang) {
        return fail(2, t(lang, "Your session has ended. Please log in again.",
                "انتهت جلستك. يرجى تسجيل الدخول من جديد."));
    }

    /** The token's user, or null when the token is empty or unknown (status 2 on account calls). */
    private User user(Map<String, String> f) {
        // Account calls treat a missing, empty or unknown token alike: all three give null, and
        // the caller answers status 2.
        String token = f.get("token");
        return token == null || token.isEmpty() ? null : usersByToken.get(token);
    }

    /** Browsing: an empty token is a guest; a non-empty token that is not known has expired. */
    private boolean expired(Map<String, String> f) {
        // productInfo, pageInfo, about, appVersion and the place lists do not call this, so they
        // answer any token.
        String token = f.get("token");
        return token != null && !token.isEmpty() && !usersByToken.containsKey(token);
    }

    /**
     * Gives 0 for a missing, blank or non-numeric value, and callers read 0 as "any" or "not
     * chosen". "3.7" fails Integer.parseInt and becomes 3 through the double. "99999999999" also
     * goes the double route, and the cast clamps it to 2147483647.
     */
    private static int formInt(Map<String, String> f, String key) {
        String v = f.get(key);
        if (v == null || v.trim().isEmpty()) {
            return 0;
        }
        try {
            return Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            try {
                return (int) Double.parseDouble(v.trim());
            } catch (NumberFormatException e2) {
                return 0;
            }
        }
    }

    /**
     * Gives 0 for a missing or unreadable value, so an address saved without coordinates sits at
     * latitude 0, longitude 0.
     */
    private static double formDouble(Map<String, String> f, String key) {
        String v = f.get(key);
        if (v == null || v.trim().isEmpty()) {
            return 0;
        }
        try {
            return Double.parseDouble(v.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Trims the value and gives "" for a missing field, so callers test only isEmpty.
     */
    private static String formText(Map<String, String> f, String key) {
        String v = f.get(key);
        return v == null ? "" : v.trim();
    }

    /**
     * Removes only whitespace and '+'. Any other character stays, so login's digit pattern then
     * rejects input such as "77-123".
     */
    private static String digits(String s) {
        return s == null ? "" : s.replaceAll("[\\s+]", "");
    }

    /**
     * Builds 32 lowercase hex digits, four bits each, from the shared generator. Session tokens
     * and activation tokens share this form.
     */
    private String newToken() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 32; i++) {
            sb.append(Character.forDigit(random.nextInt(16), 16));
        }
        return sb.toString();
    }

    /**
     * Gives four digits with leading zeros, so 42 becomes "0042". Codes are compared as text, so
     * the zeros must be typed.
     */
    private String newCode() {
        return String.format(Locale.ROOT, "%04d", random.nextInt(10000));
    }

    private static String now() {
        return LocalDateTime.now().format(DATE_FORMAT);
    }

    // ---------------------------------------------------------------------------------------------
    // Accounts.

    private Map<String, Object> login(Map<String, String> f, String lang) {
        // The user is found or made by dial code plus mobile, so the same mobile under two dial
        // codes is two accounts. A blank country_code falls back to dial code 967. The mobile must
        // be 5 to 15 digits after digits() and the dial code 1 to 4 digits.
        String mobile = digits(f.get("mobile"));
        String dial = digits(f.get("country_code"));
        if (dial.isEmpty()) {
            dial = "967";
        }
        if (mobile.isEmpty()) {
            return fail(1, t(lang, "Please enter your mobile number.", "يرجى إدخال رقم الجوال."));
        }
        if (!mobile.matches("[0-9]{5,15}") || !dial.matches("[0-9]{1,4}")) {
            return fail(1, t(lang, "The mobile number is not valid.", "رقم الجوال غير صحيح."));
        }
        User user = usersByPhone.get(dial + mobile);
        if (user == null) {
            user = new User();
            user.dial = dial;
            user.mobile = mobile;
            usersByPhone.put(dial + mobile, user);
        }
        // A player_id field that is present, even when empty, replaces the stored one. An absent
        // field leaves the stored one as it was.
        if (f.get("player_id") != null) {
            user.playerId = formText(f, "player_id");
        }
        int smsType = formInt(f, "sms_activation_type");
        String firebaseUid = formText(f, "firebase_uid");
        // Verification at login happens only for type 1 with a non-empty uid, and only for a user
        // not yet verified. A verified user keeps the uid it was first verified with.
        if (!user.verified && smsType == 1 && !firebaseUid.isEmpty()) {
            // The phone-auth service has verified the number.
            user.verified = true;
            user.firebaseUid = firebaseUid;
        }
        // An unverified user never gets a session token here. Type 2 starts a code check, and
        // every other type gets status 3 with no result.
        if (!user.verified) {
            if (smsType == 2) {
                // Removing the previous activation token first means that after a second login
                // request only the newest token, and with it the newest code, can be checked.
                if (user.activationToken != null) {
                    pendingActivations.remove(user.activationToken);
                }
                user.activationToken = newToken();
                pendingActivations.put(user.activationToken, user);
                String code = newCode();
                // The new code replaces any earlier one under both keys, so a code from an earlier
                // login stops working.
                activationCodes.put(mobile, code);
                activationCodes.put(dial + mobile, code);
                String hash = formText(f, "sms_hash_code");
                // The code goes to the log with the app's SMS hash appended, if one was sent.
                log("SMS to +" + dial + mobile + ": activation code " + code + (hash.isEmpty() ? "" : " " + hash));
                // Status 3 with a result: the token in it is the activation token, which
                // checkActivation expects. It is not a session token, and account calls refuse it.
                return obj("status", 3, "message", t(lang, "We sent you a verification code.",
                        "أرسلنا إليك رمز التحقق."), "result", userJson(user, user.activationToken));
            }
            return fail(3, t(lang, "Please verify your mobile number.", "يرجى التحقق من رقم جوالك."));
        }
        // A verified user is answered with the session token that sessionToken creates or reuses.
        return ok(t(lang, "Welcome", "أهلاً بك"), userJson(user, sessionToken(user)));
    }

    /**
     * Creates the token on first need and then returns the same one until logout clears it. Two
     * devices logging in with the same number therefore share one session, and a logout on either
     * ends it for both.
     */
    private String sessionToken(User user) {
        if (user.token == null) {
            user.token = newToken();
            usersByToken.put(user.token, user);
        }
        return user.token;
    }

    /**
     * The token field carries whatever the caller passes: the activation token after a type 2
     * login, and the session token otherwise.
     */
    private static Map<String, Object> userJson(User user, String token) {
        return obj("name", user.name, "mobile", user.mobile, "user_type", user.userType, "token", token,
                "email", user.email);
    }

    /**
     * Expects the activation token from login's status 3 answer and the code as typed. The code
     * must match exactly. On success, the token leaves pendingActivations, so a second check with
     * it answers "expired", and the user gets a session.
     */
    private Map<String, Object> checkActivation(Map<String, String> f, String lang) {
        User user = pendingActivations.get(formText(f, "token"));
        if (user == null) {
            return fail(1, t(lang, "This code has expired. Please log in again.",
                    "انتهت صلاحية هذا الرمز. يرجى تسجيل الدخول من جديد."));
        }
        String code = formText(f, "activation_code");
        if (!code.equals(activationCodes.get(user.dial + user.mobile))) {
            return fail(1, t(lang, "The verification code is not correct.", "رمز التحقق غير صحيح."));
        }
        pendingActivations.remove(user.activationToken);
        user.activationToken = null;
        user.verified = true;
        return ok(t(lang, "Your number has been verified.", "تم التحقق من رقمك."),
                userJson(user, sessionToken(user)));
    }

    /**
     * Only the session ends. The user and its addresses and orders stay, and the number stays
     * verified, so the next login goes straight to a session.
     */
    private Map<String, Object> logout(Map<String, String> f, String lang) {
        User user = user(f);
        if (user == null) {
            return sessionEnded(lang);
        }
        usersByToken.remove(user.token);
        user.token = null;
        return ok(t(lang, "You have logged out.", "تم تسجيل الخروج."), null);
    }

    /**
     * Needs a non-empty reason. Removes the user from both user maps, then its addresses and
     * orders, then any confirmation code whose order is gone. A later login with the same number
     * makes a new, unverified user.
     */
    private Map<String, Object> terminateAccount(Map<String, String> f, String lang) {
        User user = user(f);
        if (user == null) {
            return sessionEnded(lang);
        }
        String reason = formText(f, "reason");
        if (reason.isEmpty()) {
            return fail(1, t(lang, "Please tell us why you are leaving.", "يرجى كتابة سبب حذف الحساب."));
        }
        usersByToken.remove(user.token);
        usersByPhone.remove(user.dial + user.mobile);
        addresses.values().removeIf(a -> a.owner == user);
        orders.values().removeIf(o -> o.owner == user);
        // This must run after the orders are removed, since it keeps only codes whose order still
        // exists.
        confirmationCodes.keySet().removeIf(id -> !orders.containsKey(id));
        log("account of +" + user.dial + user.mobile + " terminated: " + reason);
        return ok(t(lang, "Your account has been deleted.", "تم حذف حسابك."), null);
    }

    private Map<String, Object> editProfile(Map<String, String> f, String lang) {
        User user = user(f);
        if (user == null) {
            return sessionEnded(lang);
        }
        String name = formText(f, "name");
        String email = formText(f, "email");
        if (name.isEmpty()) {
            return fail(1, t(lang, "Please enter your name.", "يرجى إدخال اسمك."));
        }
        if (!email.isEmpty() && !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            return fail(1, t(lang, "The e-mail address is not valid.", "البريد الإلكتروني غير صحيح."));
        }
        user.name = name;
        user.email = email;
        return ok(t(lang, "Your details have been saved.", "تم حفظ بياناتك."), null);
    }

    /**
     * Needs a session. The phone or name field is stored as sent and is not checked against the
     * user.
     */
    private Map<String, Object> sendEmail(Map<String, String> f, String lang) {
        User user = user(f);
        if (user == null) {
            return sessionEnded(lang);
        }
        String subject = formText(f, "client_message_subject");
        String message = formText(f, "client_message");
        if (subject.isEmpty() || message.isEmpty()) {
            return fail(1, t(lang, "Please choose a subject and write your message.",
                    "يرجى اختيار الموضوع وكتابة رسالتك."));
        }
        messages.add(obj("mobile", formText(f, "client_phone_name"), "subject", subject, "message", message,
                "date", now()));
        log("message from " + formText(f, "client_phone_name") + ": " + subject);
        return ok(t(lang, "Thank you, we have received your message.", "شكراً لك، وصلتنا رسالتك."), null);
    }

    /**
     * The version comes from seed.json as a whole-number string. A missing app_version or a
     * non-number gives "0", and 12.7 gives "12", since num truncates.
     */
    private Map<String, Object> appVersion() {
        Object version = asMap(seed.get("app_version")).get("android_version_number");
        return ok("", obj("configurations", obj("android_version_number", String.valueOf(num(version)))));
    }

    // ---------------------------------------------------------------------------------------------
    // Places and addresses.

    private Map<String, Object> countries(String lang) {
        // No token is checked. Each name is in the request's language, and each flag is a full
        // image URL from img.
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> c : countries.values()) {
            list.add(obj("country_id", num(c.get("id")), "country_name", text(c.get("name"), lang),
                    "country_code", str(c.get("code")), "country_dial_code", str(c.get("dial_code")),
                    "country_flag", img(c.get("flag"))));
        }
        return ok("", list);
    }

    /**
     * A missing or zero country_id lists the cities of every country.
     */
    private Map<String, Object> cities(Map<String, String> f, String lang) {
        int countryId = formInt(f, "country_id");
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> c : cities.values()) {
            if (countryId == 0 || num(c.get("country_id")) == countryId) {
                list.add(obj("city_id", num(c.get("id")), "city_name", text(c.get("name"), lang),
                        "city_country_id", num(c.get("country_id"))));
            }
        }
        return ok("", list);
    }

    /**
     * A missing or zero city_id lists all areas. The delivery fee sent here is the same one
     * addressJson and addOrder read from the area.
     */
    private Map<String, Object> areas(Map<String, String> f, String lang) {
        int cityId = formInt(f, "city_id");
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> a : areas.values()) {
            if (cityId == 0 || num(a.get("city_id")) == cityId) {
                list.add(obj("district_id", num(a.get("id")), "district_city_id", num(a.get("city_id")),
                        "district_name", text(a.get("name"), lang),
                        "district_delivery_fees", num(a.get("delivery_fee"))));
            }
        }
        return ok("", list);
    }

    /**
     * A country, city or area missing from the seed becomes an empty map, so its name comes out ""
     * and its fee 0 instead of failing. The fee is looked up from the area on every call, so it
     * follows the seed.
     */
    private Map<String, Object> addressJson(Address a, String lang) {
        Map<String, Object> country = countries.getOrDefault(a.countryId, Collections.emptyMap());
        Map<String, Object> city = cities.getOrDefault(a.cityId, Collections.emptyMap());
        Map<String, Object> area = areas.getOrDefault(a.areaId, Collections.emptyMap());
        return obj("address_id", a.id, "address_mobile", a.mobile, "address_country_id", a.countryId,
                "address_country_code", str(country.get("code")),
                "address_country_name", text(country.get("name"), lang),
                "address_country_flag", img(country.get("flag")),
                "address_country_dial_code", str(country.get("dial_code")),
                "address_city_id", a.cityId, "address_city_name", text(city.get("name"), lang),
                "address_type", 1, "address_delivery_fees", num(area.get("delivery_fee")),
                "address_description", a.description, "address_latitude", a.latitude,
                "address_longitude", a.longitude,
                "address_delivery_fees_currency_id", num(mainCurrency.get("id")),
                "address_delivery_fees_currency_code", str(mainCurrency.get("code")),
                "address_area_id", a.areaId, "address_area_name", text(area.get("name"), lang));
    }

    /**
     * Lists only the caller's addresses, in the order they were first added. Editing an address
     * does not move it.
     */
    private Map<String, Object> addressList(Map<String, String> f, String lang) {
        User user = user(f);
        if (user == null) {
            return sessionEnded(lang);
        }
        List<Object> list = new ArrayList<>();
        for (Address a : addresses.values()) {
            if (a.owner == user) {
                list.add(addressJson(a, lang));
            }
        }
        return ok("", list);
    }

    /**
     * An unknown id and another user's address both give null, so callers answer both with the
     * same "not found".
     */
    private Address ownAddress(User user, int id) {
        Address a = addresses.get(id);
        return a != null && a.owner == user ? a : null;
    }

    /**
     * Checks run in order: session, address ownership (when editing), area, city, country,
     * description. A new Address is made only after all of them pass, so a refused add leaves no
     * record and takes no id. An edit overwrites the fields in place.
     */
    private Map<String, Object> saveAddress(Map<String, String> f, String lang, boolean edit) {
        User user = user(f);
        if (user == null) {
            return sessionEnded(lang);
        }
        Address address = null;
        if (edit) {
            address = ownAddress(user, formInt(f, "address_id"));
            if (address == null) {
                return fail(1, t(lang, "This address was not found.", "لم يتم العثور على هذا العنوان."));
            }
        }
        int areaId = formInt(f, "area_id");
        Map<String, Object> area = areas.get(areaId);
        if (area == null) {
            return fail(1, t(lang, "Please choose the area.", "يرجى اختيار المنطقة."));
        }
        int cityId = formInt(f, "city_id");
        // A sent city must be the area's own city. For example, area 5 in city 2 with city_id 3 is
        // refused, while city_id 0 is accepted and filled in from the area.
        if (cityId != 0 && cityId != num(area.get("city_id"))) {
            return fail(1, t(lang, "This area is not in the chosen city.", "هذه المنطقة ليست في المدينة المختارة."));
        }
        cityId = num(area.get("city_id"));
        // The country is never taken from the form. It comes from the area's city, and the form's
        // value is only checked against it.
        int countryId = num(cities.get(cityId).get("country_id"));
        int sentCountry = formInt(f, "country_id");
        if (sentCountry != 0 && sentCountry != countryId) {
            return fail(1, t(lang, "This city is not in the chosen country.", "هذه المدينة ليست في الدولة المختارة."));
        }
        String description = formText(f, "description");
        if (description.isEmpty()) {
            return fail(1, t(lang, "Please describe the address.", "يرجى كتابة وصف العنوان."));
        }
        // Reached only after every check has passed.
        if (address == null) {
            address = new Address();
            address.id = nextAddressId++;
            address.owner = user;
            addresses.put(address.id, address);
        }
        String mobile = digits(f.get("mobile"));
        // A blank mobile falls back to the account's own mobile, without its dial code.
        address.mobile = mobile.isEmpty() ? user.mobile : mobile;
        address.areaId = areaId;
        address.cityId = cityId;
        address.countryId = countryId;
        address.description = description;
        address.latitude = formDouble(f, "latitude");
        address.longitude = formDouble(f, "longitude");
        Map<String, Object> result = addressJson(address, lang);
        // The add and edit answers carry the city and area names under a second pair of keys as
        // well.
        result.put("address_city", result.get("address_city_name"));
        result.put("address_area", result.get("address_area_name"));
        return ok(edit ? t(lang, "The address has been updated.", "تم تعديل العنوان.")
                : t(lang, "The address has been added.", "تمت إضافة العنوان."), result);
    }

    /**
     * Removing an address leaves the caller's orders as they were, since each order holds its own
     * copy of the address fields.
     */
    private Map<String, Object> removeAddress(Map<String, String> f, String lang) {
        User user = user(f);
        if (user == null) {
            return sessionEnded(lang);
        }
        Address address = ownAddress(user, formInt(f, "address_id"));
        if (address == null) {
            return fail(1, t(lang, "This address was not found.", "لم يتم العثور على هذا العنوان."));
        }
        addresses.remove(address.id);
        return ok(t(lang, "The address has been deleted.", "تم حذف العنوان."), null);
    }

    // ---------------------------------------------------------------------------------------------
    // Catalogue.

    private Map<String, Object> home(Map<String, String> f, String lang) {
        // Guests are answered. The rows are top-level sections (parent_id 0) marked in_home, each
        // holding the in_home products of that section or any section below it, in seed order.
        if (expired(f)) {
            return sessionEnded(lang);
        }
        List<Object> currencies = new ArrayList<>();
        for (Object o : asList(seed.get("currencies"))) {
            Map<String, Object> c = asMap(o);
            currencies.add(obj("currency_id", num(c.get("id")), "currency_name", text(c.get("name"), lang),
                    "currency_code", str(c.get("code")), "currency_is_main", num(c.get("is_main"))));
        }
        List<Object> ads = new ArrayList<>();
        for (Object o : asList(seed.get("ads"))) {
            Map<String, Object> a = asMap(o);
            ads.add(obj("ad_id", num(a.get("id")), "ad_image", img(a.get("image")),
                    "banner_type", num(a.get("banner_type")), "ad_type_value", str(a.get("value"))));
        }
        List<Object> rows = new ArrayList<>();
        for (Map<String, Object> s : sections.values()) {
            if (num(s.get("parent_id")) == 0 && num(s.get("in_home")) == 1) {
                Set<Integer> tree = sectionTree(num(s.get("id")));
                List<Object> items = new ArrayList<>();
                for (Map<String, Object> p : products.values()) {
                    if (num(p.get("in_home")) == 1 && tree.contains(num(p.get("section_id")))) {
                        items.add(productJson(p, lang));
                    }
                }
                Map<String, Object> row = sectionJson(s, lang);
                row.put("section_products", items);
                rows.add(row);
            }
        }
        return ok("", obj("currencies", currencies, "ads", ads, "sections", rows));
    }

    /**
     * Scans every section on each call. Asked for id 0, it gives the top-level sections, which is
     * what sectionsOf answers when no parent_id is sent.
     */
    private List<Map<String, Object>> children(int sectionId) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> s : sections.values()) {
            if (num(s.get("parent_id")) == sectionId) {
                list.add(s);
            }
        }
        return list;
    }

    /** The section and all the sections below it. */
    private Set<Integer> sectionTree(int sectionId) {
        // If sections 2 and 3 have parent 1 and section 4 has parent 3, then sectionTree(1) gives
        // {1, 2, 3, 4}, the section itself first.
        Set<Integer> ids = new LinkedHashSet<>();
        ids.add(sectionId);
        for (Map<String, Object> child : children(sectionId)) {
            ids.addAll(sectionTree(num(child.get("id"))));
        }
        return ids;
    }

    /**
     * level counts the section and each ancestor found by following parent_id until no section
     * matches. A top-level section is level 1 and its child level 2.
     */
    private Map<String, Object> sectionJson(Map<String, Object> s, String lang) {
        int id = num(s.get("id"));
        int subs = children(id).size();
        int level = 1;
        for (Map<String, Object> p = sections.get(num(s.get("parent_id"))); p != null;
                p = sections.get(num(p.get("parent_id")))) {
            level++;
        }
        return obj("section_id", id, "section_in_home", num(s.get("in_home")),
                "section_parent_id", num(s.get("parent_id")), "section_has_sub", subs > 0 ? 1 : 0,
                "section_count_sub", subs, "section_level_parent", level,
                "section_title", text(s.get("title"), lang),
                "section_description", text(s.get("description"), lang),
                "section_image", img(s.get("image")));
    }

    /**
     * Answers two levels: the children of parent_id, each with its own children. Deeper levels
     * need another request with one of those ids as parent_id.
     */
    private Map<String, Object> sectionsOf(Map<String, String> f, String lang) {
        if (expired(f)) {
            return sessionEnded(lang);
        }
        List<Object> items = new ArrayList<>();
        for (Map<String, Object> s : children(formInt(f, "parent_id"))) {
            Map<String, Object> item = sectionJson(s, lang);
            List<Object> subs = new ArrayList<>();
            for (Map<String, Object> sub : children(num(s.get("id")))) {
                subs.add(sectionJson(sub, lang));
            }
            item.put("section_subsections", subs);
            items.add(item);
        }
        return ok("", obj("items", items));
    }

    /**
     * Image ids are made up as id * 10 + position + 1, so product 7 with three images gets 71, 72
     * and 73. The first image serves as both image and thumbnail. The price is the seed's,
     * truncated to a whole number by num, and the CurrencyVar text is that price, a space and the
     * main currency's code.
     */
    private Map<String, Object> productJson(Map<String, Object> p, String lang) {
        int id = num(p.get("id"));
        String code = str(mainCurrency.get("code"));
        int price = num(p.get("price"));
        List<Object> names = asList(p.get("images"));
        List<Object> images = new ArrayList<>();
        for (int i = 0; i < names.size(); i++) {
            images.add(obj("id", id * 10 + i + 1, "product_id", id, "image", img(names.get(i)),
                    "image_thumb", img(names.get(i))));
        }
        String first = names.isEmpty() ? "" : img(names.get(0));
        Map<String, Object> section = sections.getOrDefault(num(p.get("section_id")), Collections.emptyMap());
        Map<String, Object> brand = brands.get(num(p.get("brand_id")));
        Map<String, Object> artist = artists.get(num(p.get("artist_id")));
        return obj("product_id", id, "product_name", text(p.get("name"), lang),
                "product_section_id", num(p.get("section_id")),
                "product_section_name", text(section.get("title"), lang),
                "product_description", text(p.get("description"), lang),
                "product_details", text(p.get("details"), lang),
                "product_currency_id", num(mainCurrency.get("id")),
                "product_currency", text(mainCurrency.get("name"), lang),
                "product_currency_code", code, "product_price", price,
                "product_price_CurrencyVar", price + " " + code, "product_CurrencyVar", code,
                "product_image", first, "product_image_thumb", first, "product_images", images,
                "product_in_home", num(p.get("in_home")),
                "product_brand_id", brand == null ? 0 : id(brand),
                "product_brand_name", brand == null ? "" : text(brand.get("title"), lang),
                "product_artist_id", artist == null ? 0 : id(artist),
                "product_artist_name", artist == null ? "" : text(artist.get("title"), lang),
                "product_product_code", str(p.get("code")));
    }

    /** Products matching the section (with its sub-sections), brand and artist filters; 0 = any. */
    private List<Map<String, Object>> filtered(Map<String, String> f) {
        int sectionId = formInt(f, "section_id");
        int brandId = formInt(f, "brand_id");
        int artistId = formInt(f, "artist_id");
        Set<Integer> tree = sectionId == 0 ? null : sectionTree(sectionId);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> p : products.values()) {
            if ((tree == null || tree.contains(num(p.get("section_id"))))
                    && (brandId == 0 || num(p.get("brand_id")) == brandId)
                    && (artistId == 0 || num(p.get("artist_id")) == artistId)) {
                list.add(p);
            }
        }
        return list;
    }

    /**
     * A page below 1 counts as page 1. A page past max_page gives an empty list and still reports
     * max_page, and no matching products give max_page 0.
     */
    private Map<String, Object> productPage(Map<String, String> f, String lang) {
        if (expired(f)) {
            return sessionEnded(lang);
        }
        List<Map<String, Object>> all = filtered(f);
        int page = Math.max(1, formInt(f, "page"));
        int maxPage = (all.size() + PRODUCTS_PAGE_SIZE - 1) / PRODUCTS_PAGE_SIZE;
        List<Object> list = new ArrayList<>();
        for (int i = (page - 1) * PRODUCTS_PAGE_SIZE; i < Math.min(all.size(), page * PRODUCTS_PAGE_SIZE); i++) {
            list.add(productJson(all.get(i), lang));
        }
        return ok("", obj("list", list, "max_page", maxPage));
    }

    /**
     * The match is a case-insensitive substring of the name or description in the request's
     * language only, so an English word finds nothing in an Arabic request. The section, brand and
     * artist filters apply too. Everything comes back as one page.
     */
    private Map<String, Object> search(Map<String, String> f, String lang) {
        if (expired(f)) {
            return sessionEnded(lang);
        }
        String keyword = formText(f, "keyword").toLowerCase(Locale.ROOT);
        if (keyword.isEmpty()) {
            return fail(1, t(lang, "Please write a word to search for.", "يرجى كتابة كلمة للبحث."));
        }
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> p : filtered(f)) {
            if (text(p.get("name"), lang).toLowerCase(Locale.ROOT).contains(keyword)
                    || text(p.get("description"), lang).toLowerCase(Locale.ROOT).contains(keyword)) {
                list.add(productJson(p, lang));
            }
        }
        return ok("", obj("list", list, "max_page", list.isEmpty() ? 0 : 1));
    }

    /**
     * The products field must be a JSON array. An entry may be an object with "id" (preferred) or
     * "product_id", or a bare id as a number or numeric string. Unreadable JSON counts as no
     * products.
     */
    private Map<String, Object> checkAvailability(Map<String, String> f, String lang) {
        if (expired(f)) {
            return sessionEnded(lang);
        }
        Object parsed;
        try {
            parsed = new JsonReader(formText(f, "products")).read();
        } catch (IllegalArgumentException e) {
            parsed = null;
        }
        if (!(parsed instanceof List) || ((List<?>) parsed).isEmpty()) {
            return fail(1, t(lang, "No products were given.", "لم يتم إرسال أي منتج."));
        }
        List<Object> result = new ArrayList<>();
        boolean allThere = true;
        for (Object o : (List<?>) parsed) {
            int id = o instanceof Map ? num(asMap(o).containsKey("id") ? asMap(o).get("id") : asMap(o).get("product_id"))
                    : num(o);
            Map<String, Object> p = products.get(id);
            // One unknown id turns allThere false. The answer is then status 1 but still carries
            // the full list, so the app can see which entries have product_available 0.
            allThere &= p != null;
            result.add(obj("product_id", id, "product_available", p == null ? 0 : 1,
                    "product_price", p == null ? 0 : num(p.get("price")),
                    "product_currency_code", str(mainCurrency.get("code"))));
        }
        if (!allThere) {
            return obj("status", 1, "message", t(lang, "Some products are no longer available.",
                    "بعض المنتجات لم تعد متوفرة."), "result", result);
        }
        return ok(t(lang, "All products are available.", "كل المنتجات متوفرة."), result);
    }

    /**
     * No token is checked, so an expired session still gets product details.
     */
    private Map<String, Object> productInfo(Map<String, String> f, String lang) {
        Map<String, Object> p = products.get(formInt(f, "product_id"));
        if (p == null) {
            return fail(1, t(lang, "This product was not found.", "لم يتم العثور على هذا المنتج."));
        }
        return ok("", productJson(p, lang));
    }

    private Map<String, Object> brandJson(Map<String, Object> b, String lang) {
        return obj("brand_id", id(b), "brand_title", text(b.get("title"), lang),
                "brand_content", text(b.get("content"), lang), "brand_image", img(b.get("image")),
                "brand_date", str(b.get("date")));
    }

    /**
     * Page 1, page 0 and a missing page all give every brand. Any later page gives an empty list,
     * which ends the app's paging.
     */
    private Map<String, Object> brandList(Map<String, String> f, String lang) {
        if (expired(f)) {
            return sessionEnded(lang);
        }
        List<Object> list = new ArrayList<>();
        // All brands fit on page 1.
        if (formInt(f, "page") <= 1) {
            for (Map<String, Object> b : brands.values()) {
                list.add(brandJson(b, lang));
            }
        }
        return ok("", list);
    }

    private Map<String, Object> brandInfo(Map<String, String> f, String lang) {
        if (expired(f)) {
            return sessionEnded(lang);
        }
        Map<String, Object> b = brands.get(formInt(f, "brand_id"));
        if (b == null) {
            return fail(1, t(lang, "This brand was not found.", "لم يتم العثور على هذه العلامة التجارية."));
        }
        return ok("", brandJson(b, lang));
    }

    private Map<String, Object> artistJson(Map<String, Object> a, String lang) {
        Map<String, Object> section = artistSections.getOrDefault(num(a.get("section_id")), Collections.emptyMap());
        return obj("artist_id", id(a), "artist_section_id", num(a.get("section_id")),
                "artist_section_name", text(section.get("title"), lang),
                "artist_title", text(a.get("title"), lang), "artist_image", img(a.get("image")),
                "artist_date", str(a.get("date")), "artist_content", text(a.get("content"), lang));
    }

    /**
     * Sections without artists are left out. If no section has any artist, the answer is status 1
     * instead of an empty list.
     */
    private Map<String, Object> artistSectionList(Map<String, String> f, String lang) {
        if (expired(f)) {
            return sessionEnded(lang);
        }
        List<Object> items = new ArrayList<>();
        for (Map<String, Object> s : artistSections.values()) {
            List<Object> members = new ArrayList<>();
            for (Map<String, Object> a : artists.values()) {
                if (num(a.get("section_id")) == id(s)) {
                    members.add(artistJson(a, lang));
                }
            }
            if (!members.isEmpty()) {
                items.add(obj("section_id", id(s), "section_title", text(s.get("title"), lang),
                        "section_artist_list", members));
            }
        }
        if (items.isEmpty()) {
            return fail(1, t(lang, "There are no artists yet.", "لا يوجد فنانون بعد."));
        }
        return ok("", obj("items", items));
    }

    /**
     * Returns every artist in seed order. The form is read only for the token, and an empty seed
     * gives status 1.
     */
    private Map<String, Object> artistList(Map<String, String> f, String lang) {
        if (expired(f)) {
            return sessionEnded(lang);
        }
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> a : artists.values()) {
            list.add(artistJson(a, lang));
        }
        if (list.isEmpty()) {
            return fail(1, t(lang, "There are no artists yet.", "لا يوجد فنانون بعد."));
        }
        return ok("", list);
    }

    private Map<String, Object> artistInfo(Map<String, String> f, String lang) {
        if (expired(f)) {
            return sessionEnded(lang);
        }
        Map<String, Object> a = artists.get(formInt(f, "artist_id"));
        if (a == null) {
            return fail(1, t(lang, "This artist was not found.", "لم يتم العثور على هذا الفنان."));
        }
        return ok("", artistJson(a, lang));
    }

    // ---------------------------------------------------------------------------------------------
    // About pages and stories.

    private Map<String, Object> storyJson(Map<String, Object> s, String lang) {
        // The HTML form wraps the content in <p> and turns each newline into <br>. The plain form
        // is sent as it is.
        String content = text(s.get("content"), lang);
        Map<String, Object> m = obj("page_id", id(s), "page_title", text(s.get("title"), lang),
                "page_content_html", "<p>" + content.replace("\n", "<br>") + "</p>",
                "page_content", content);
        List<Object> paragraphs = asList(s.get("paragraphs"));
        // There are always eight paragraph slots. With three paragraphs in the seed, slots 4 to 8
        // get "" for both text and image, and a ninth paragraph is not sent.
        for (int i = 1; i <= 8; i++) {
            Map<String, Object> p = i <= paragraphs.size() ? asMap(paragraphs.get(i - 1)) : Collections.emptyMap();
            m.put("page_paragraph" + i, text(p.get("text"), lang));
            m.put("page_paragraph" + i + "_image", img(p.get("image")));
        }
        m.put("page_url", str(s.get("url")));
        m.put("page_image", img(s.get("image")));
        m.put("page_icon", img(s.get("icon")));
        return m;
    }

    private Map<String, Object> storyList(Map<String, String> f, String lang) {
        if (expired(f)) {
            return sessionEnded(lang);
        }
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> s : stories.values()) {
            list.add(storyJson(s, lang));
        }
        return ok("", obj("pages_info", list));
    }

    /**
     * Stories are looked up first, so an id present in both stories and about pages gives the
     * story. No token is checked.
     */
    private Map<String, Object> pageInfo(Map<String, String> f, String lang) {
        int id = formInt(f, "page_id");
        Map<String, Object> page = stories.containsKey(id) ? stories.get(id) : aboutPages.get(id);
        if (page == null) {
            return fail(1, t(lang, "This page was not found.", "لم يتم العثور على هذه الصفحة."));
        }
        return ok("", storyJson(page, lang));
    }

    /**
     * The seed's about_configurations goes out unchanged. When the seed has none, the JSON carries
     * null.
     */
    private Map<String, Object> about(String lang) {
        List<Object> pages = new ArrayList<>();
        for (Map<String, Object> p : aboutPages.values()) {
            pages.add(obj("page_id", id(p), "page_title", text(p.get("title"), lang),
                    "page_icon", img(p.get("icon")), "page_content", text(p.get("content"), lang),
                    "page_image", img(p.get("image"))));
        }
        return ok("", obj("pages_info", pages, "configurations", seed.get("about_configurations")));
    }

    // ---------------------------------------------------------------------------------------------
    // Payment methods and orders.

    private Map<String, Object> paymentJson(Map<String, Object> m, String lang) {
        return obj("payment_id", id(m), "payment_name", text(m.get("name"), lang),
                "payment_type", num(m.get("type")), "payment_description", text(m.get("description"), lang),
                "payment_account_number", str(m.get("account_number")), "payment_icon", img(m.get("icon")));
    }

    /**
     * Unlike the catalogue lists, this needs a session. A guest gets status 2.
     */
    private Map<String, Object> paymentList(Map<String, String> f, String lang) {
        User user = user(f);
        if (user == null) {
            return sessionEnded(lang);
        }
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> m : payments.values()) {
            list.add(paymentJson(m, lang));
        }
        return ok("", list);
    }

    /** Methods other than cash, transfers and the PIN card are confirmed with a code sent to the payer. */
    private static boolean needsCode(int paymentId) {
        return paymentId != 1 && paymentId != 2 && paymentId != 3 && paymentId != 13;
    }

    /**
     * A new code replaces any older one for the order. Switching to a method that needs no code
     * removes the pending one, so confirmPayment then refuses.
     */
    private void sendConfirmationCode(Order order) {
        if (needsCode(order.paymentId)) {
            String code = newCode();
            confirmationCodes.put(order.id, code);
            log("payment confirmation code for order " + order.id + ": " + code);
        } else {
            confirmationCodes.remove(order.id);
        }
    }

    /**
     * In this server an order moves only from 1 to 6, through cancelOrder. Any unknown status
     * gives an empty label.
     */
    private static String statusText(int status, String lang) {
        switch (status) {
            case 1:
                return t(lang, "Waiting", "قيد الانتظار");
            case 2:
                return t(lang, "Approved", "تمت الموافقة");
            case 3:
                return t(lang, "Preparing", "قيد التجهيز");
            case 4:
                return t(lang, "On the way", "في الطريق");
            case 5:
                return t(lang, "Delivered", "تم التوصيل");
            case 6:
                return t(lang, "Cancelled", "ملغي");
            default:
                return "";
        }
    }

    /**
     * Type 4, and any type other than 1, 2 or 3, is labelled electronic payment.
     */
    private static String paymentTypeLabel(int type, String lang) {
        switch (type) {
            case 1:
                return t(lang, "Cash", "نقداً");
            case 2:
                return t(lang, "Bank transfer", "تحويل بنكي");
            case 3:
                return t(lang, "Remittance", "حوالة");
            default:
                return t(lang, "Electronic payment", "دفع إلكتروني");
        }
    }

    /**
     * A missing seed entry for the country, city, area, method or product gives an empty map, so
     * its name comes out "" instead of failing.
     */
    private Map<String, Object> orderJson(Order o, String lang) {
        Map<String, Object> country = countries.getOrDefault(o.countryId, Collections.emptyMap());
        Map<String, Object> city = cities.getOrDefault(o.cityId, Collections.emptyMap());
        Map<String, Object> area = areas.getOrDefault(o.areaId, Collections.emptyMap());
        Map<String, Object> method = payments.getOrDefault(o.paymentId, Collections.emptyMap());
        int type = num(method.get("type"));
        String code = str(mainCurrency.get("code"));
        List<Object> items = new ArrayList<>();
        for (int[] line : o.items) {
            Map<String, Object> p = products.getOrDefault(line[0], Collections.emptyMap());
            items.add(obj("item_id", line[0], "item_name", text(p.get("name"), lang), "item_quantity", line[1],
                    "item_price", line[2], "item_product_code", str(p.get("code")),
                    "item_image", asList(p.get("images")).isEmpty() ? "" : img(asList(p.get("images")).get(0))));
        }
        // Transfers show the transfer number; the other methods show the payer's wallet or card.
        String number = type == 2 || type == 3 ? o.transferNumber : type == 1 ? "" : o.paymentAccount;
        // order_full_total_price adds the delivery fee: two items at 1500 plus a fee of 500 give
        // 3000 and 3500. Longitude goes out as text while latitude stays a number, and the
        // delivery-time and gift-wrapping fields are fixed values.
        return obj("order_id", o.id, "order_country_id", o.countryId,
                "order_country_name", text(country.get("name"), lang),
                "order_city_id", o.cityId, "order_city", text(city.get("name"), lang),
                "order_area_id", o.areaId, "order_area", text(area.get("name"), lang),
                "order_delivery_fees", o.deliveryFee,
                "order_delivery_fees_currency_id", num(mainCurrency.get("id")),
                "order_delivery_fees_currency_code", code,
                "order_delivery_fees_currency_name", text(mainCurrency.get("name"), lang),
                "order_delivery_fees_CurrencyVar", o.deliveryFee + " " + code,
                "order_address_id", o.addressId, "order_address", o.address,
                "order_latitude", o.latitude, "order_longitude", String.valueOf(o.longitude),
                "order_status", o.status, "order_status_string", statusText(o.status, lang),
                "order_status_update_date", o.statusDate, "order_delivery_type", 1,
                "order_delivery_time_id", 0, "order_delivery_time", "", "order_date", o.date,
                "order_notes", o.notes, "order_currency_id", num(mainCurrency.get("id")),
                "order_currency", text(mainCurrency.get("name"), lang), "order_currency_code", code,
                "order_gift_wrapping", 0, "order_gift_wrapping_cost", 0,
                "order_total_price", o.total, "order_full_total_price", o.total + o.deliveryFee,
                "order_items", items, "order_payment_id", o.paymentId,
                "order_payment_name", text(method.get("name"), lang),
                "order_payment_type", type, "order_payment_type_label", paymentTypeLabel(type, lang),
                "order_payment_description", text(method.get("description"), lang),
                "order_payment_status", o.paymentStatus,
                "order_payment_account_number", str(method.get("account_number")),
                "order_transfare_number", number, "order_transfar_company", o.transferCompany);
    }

    /**
     * An unknown id and another user's order both give null, so callers answer "not found" either
     * way.
     */
    private Order ownOrder(User user, int id) {
        Order o = orders.get(id);
        return o != null && o.owner == user ? o : null;
    }

    /**
     * Checks run in order: session, own address, known payment method, a wallet number for type 4,
     * then a non-empty items array. Prices come from the seed, not from the app. The first bad
     * item refuses the whole order, and since the id is taken only after the loop, a refused order
     * uses no number.
     */
    private Map<String, Object> addOrder(Map<String, String> f, String lang) {
        User user = user(f);
        if (user == null) {
            return sessionEnded(lang);
        }
        Address address = ownAddress(user, formInt(f, "address_id"));
        if (address == null) {
            return fail(1, t(lang, "Please choose a delivery address.", "يرجى اختيار عنوان التوصيل."));
        }
        int paymentId = formInt(f, "payment_id");
        Map<String, Object> method = payments.get(paymentId);
        if (method == null) {
            return fail(1, t(lang, "Please choose a payment method.", "يرجى اختيار طريقة الدفع."));
        }
        String account = formText(f, "payment_account_id");
        if (num(method.get("type")) == 4 && account.isEmpty()) {
            return fail(1, t(lang, "Please enter your wallet number.", "يرجى إدخال رقم المحفظة."));
        }
        Object parsed;
        try {
            parsed = new JsonReader(formText(f, "items")).read();
        } catch (IllegalArgumentException e) {
            parsed = null;
        }
        if (!(parsed instanceof List) || ((List<?>) parsed).isEmpty()) {
            return fail(1, t(lang, "Your cart is empty.", "سلة المشتريات فارغة."));
        }
        Order order = new Order();
        for (Object o : (List<?>) parsed) {
            // An entry that is not an object becomes an empty map, so its id reads as 0 and it
            // fails as an unknown product unless the seed has a product 0.
            Map<String, Object> item = o instanceof Map ? asMap(o) : Collections.emptyMap();
            Map<String, Object> product = products.get(num(item.get("id")));
            int quantity = num(item.get("quantity"));
            if (product == null) {
                return fail(1, t(lang, "A product in your cart is no longer available.",
                        "أحد المنتجات في السلة لم يعد متوفراً."));
            }
            if (quantity < 1) {
                return fail(1, t(lang, "The quantity is not valid.", "الكمية غير صحيحة."));
            }
            int price = num(product.get("price"));
            order.items.add(new int[]{id(product), quantity, price});
            // Two items at 1500 and one at 700 give a total of 3700. The delivery fee is kept
            // apart from the total.
            order.total += price * quantity;
        }
        order.id = nextOrderId++;
        order.owner = user;
        order.addressId = address.id;
        order.countryId = address.countryId;
        order.cityId = address.cityId;
        order.areaId = address.areaId;
        order.address = address.description;
        order.latitude = address.latitude;
        order.longitude = address.longitude;
        // The fee is fixed when the order is made. A later change of the seed's area fee would not
        // reach orders already made.
        order.deliveryFee = num(areas.get(address.areaId).get("delivery_fee"));
        order.notes = formText(f, "notes");
        order.date = now();
        order.statusDate = order.date;
        order.paymentId = paymentId;
        order.paymentAccount = account;
        order.voucher = formText(f, "voucher");
        order.playerId = formText(f, "player_id");
        orders.put(order.id, order);
        // This runs after the order is stored. For methods that needsCode accepts, the code
        // appears in the log and through confirmationCode.
        sendConfirmationCode(order);
        return ok(t(lang, "Thank you! Your order number " + order.id + " has been received.",
                "شكراً لك! تم استلام طلبك رقم " + order.id + "."), orderJson(order, lang));
    }

    /**
     * Inserting each order at index 0 reverses the id order, so orders 1001, 1002 and 1003 are
     * listed 1003, 1002, 1001. The pages are then cut as in productPage.
     */
    private Map<String, Object> orderList(Map<String, String> f, String lang) {
        User user = user(f);
        if (user == null) {
            return sessionEnded(lang);
        }
        List<Order> own = new ArrayList<>();
        for (Order o : orders.values()) {
            if (o.owner == user) {
                own.add(0, o);
            }
        }
        int page = Math.max(1, formInt(f, "page"));
        int maxPage = (own.size() + ORDERS_PAGE_SIZE - 1) / ORDERS_PAGE_SIZE;
        List<Object> list = new ArrayList<>();
        for (int i = (page - 1) * ORDERS_PAGE_SIZE; i < Math.min(own.size(), page * ORDERS_PAGE_SIZE); i++) {
            list.add(orderJson(own.get(i), lang));
        }
        return ok("", obj("list", list, "max_page", maxPage));
    }

    private Map<String, Object> orderNotFound(String lang) {
        return fail(1, t(lang, "This order was not found.", "لم يتم العثور على هذا الطلب."));
    }

    /**
     * Only the owner gets the details, and another user's order id answers "not found".
     */
    private Map<String, Object> orderDetails(Map<String, String> f, String lang) {
        User user = user(f);
        if (user == null) {
            return sessionEnded(lang);
        }
        Order order = ownOrder(user, formInt(f, "order_id"));
        return order == null ? orderNotFound(lang) : ok("", orderJson(order, lang));
    }

    /**
     * Only a waiting order (status 1) can be cancelled, so a second cancel is refused. Cancelling
     * stamps the status date and drops any pending payment code.
     */
    private Map<String, Object> cancelOrder(Map<String, String> f, String lang) {
        User user = user(f);
        if (user == null) {
            return sessionEnded(lang);
        }
        Order order = ownOrder(user, formInt(f, "order_id"));
        if (order == null) {
            return orderNotFound(lang);
        }
        if (order.status != 1) {
            return fail(1, t(lang, "This order can no longer be cancelled.", "لم يعد بالإمكان إلغاء هذا الطلب."));
        }
        order.status = 6;
        order.statusDate = now();
        confirmationCodes.remove(order.id);
        return ok(t(lang, "Your order has been cancelled.", "تم إلغاء طلبك."), null);
    }

    /**
     * Allowed only while the order waits and its payment is not confirmed (paymentStatus 1 or 2).
     * A transfer number of "0" counts as none. Type 2 needs the number, type 3 the number and the
     * company, and type 4 the wallet.
     */
    private Map<String, Object> addPaymentInfo(Map<String, String> f, String lang) {
        User user = user(f);
        if (user == null) {
            return sessionEnded(lang);
        }
        Order order = ownOrder(user, formInt(f, "order_id"));
        if (order == null) {
            return orderNotFound(lang);
        }
        if (order.status != 1 || order.paymentStatus > 2) {
            return fail(1, t(lang, "The payment of this order can no longer be changed.",
                    "لم يعد بالإمكان تغيير الدفع لهذا الطلب."));
        }
        int paymentId = formInt(f, "payment_id");
        Map<String, Object> method = payments.get(paymentId);
        if (method == null) {
            return fail(1, t(lang, "Please choose a payment method.", "يرجى اختيار طريقة الدفع."));
        }
        int type = num(method.get("type"));
        String transfer = formText(f, "transfer_number");
        if ("0".equals(transfer)) {
            transfer = "";
        }
        String company = formText(f, "transfer_company");
        String account = formText(f, "payment_account_id");
        if (type == 2 && transfer.isEmpty()) {
            return fail(1, t(lang, "Please enter the transfer number.", "يرجى إدخال رقم التحويل."));
        }
        if (type == 3 && (transfer.isEmpty() || company.isEmpty())) {
            return fail(1, t(lang, "Please enter the company name and the transfer number.",
                    "يرجى إدخال اسم الشركة ورقم الحوالة."));
        }
        if (type == 4 && account.isEmpty()) {
            return fail(1, t(lang, "Please enter your wallet number.", "يرجى إدخال رقم المحفظة."));
        }
        // Every payment field is replaced, so switching from a remittance to cash clears the
        // company and transfer number. The voucher is replaced by the form's value too, even when
        // empty.
        order.paymentId = paymentId;
        order.transferNumber = transfer;
        order.transferCompany = company;
        order.voucher = formText(f, "voucher");
        order.paymentAccount = account;
        // Transfer details handed in wait for review (2); the other methods wait for payment (1).
        order.paymentStatus = type == 2 || type == 3 ? 2 : 1;
        sendConfirmationCode(order);
        return ok(t(lang, "Your payment details have been saved.", "تم حفظ بيانات الدفع."), null);
    }

    /**
     * Needs a pending code and an order that still waits with an unconfirmed payment. The code
     * must match exactly. Success removes the code and sets paymentStatus 3, which blocks both
     * addPaymentInfo and another confirmation, while the order's status stays 1.
     */
    private Map<String, Object> confirmPayment(Map<String, String> f, String lang) {
        User user = user(f);
        if (user == null) {
            return sessionEnded(lang);
        }
        Order order = ownOrder(user, formInt(f, "order_id"));
        if (order == null) {
            return orderNotFound(lang);
        }
        String expected = confirmationCodes.get(order.id);
        if (order.status != 1 || order.paymentStatus > 2 || expected == null) {
            return fail(1, t(lang, "This order has no payment waiting for a code.",
                    "لا يوجد دفع بانتظار رمز لهذا الطلب."));
        }
        if (!expected.equals(formText(f, "code"))) {
            return fail(1, t(lang, "The confirmation code is not correct.", "رمز التأكيد غير صحيح."));
        }
        confirmationCodes.remove(order.id);
        order.paymentStatus = 3;
        return ok(t(lang, "Your payment has been confirmed.", "تم تأكيد الدفع."), null);
    }

    // ---------------------------------------------------------------------------------------------
    // Seed values.

    private static int id(Map<String, Object> m) {
        // The seed's "id" field as a whole number, 0 when missing.
        return num(m.get("id"));
    }

    /**
     * Long and Double values from JsonReader are cut to int, so 2.9 gives 2. A string must be a
     * whole number: " 7 " gives 7 and "2.5" gives 0. null, booleans and anything else give 0.
     */
    private static int num(Object o) {
        if (o instanceof Number) {
            return ((Number) o).intValue();
        }
        if (o instanceof String) {
            try {
                return Integer.parseInt(((String) o).trim());
            } catch (NumberFormatException e) {
                return 0;
            }
        }
        return 0;
    }

    /**
     * null gives "" so answers never carry a null string. Any other value uses its toString, so a
     * Long 5 gives "5".
     */
    private static String str(Object o) {
        return o == null ? "" : o.toString();
    }

    /** A per-language seed text ({"ar": .., "en": ..}) in the request's language, Arabic by default. */
    private static String text(Object o, String lang) {
        // Falls back to the "ar" text when the request's language is missing or null. A plain
        // string is used for both languages, and anything else goes through str.
        if (o instanceof Map) {
            Object v = ((Map<?, ?>) o).get(lang);
            return str(v != null ? v : ((Map<?, ?>) o).get("ar"));
        }
        return str(o);
    }

    /**
     * An empty name gives "", so the app sees no image. Any other name becomes a URL on this
     * server's loopback address and port, which serveImage answers only if the name fits its
     * pattern.
     */
    private String img(Object name) {
        String s = str(name);
        return s.isEmpty() ? "" : "http://127.0.0.1:" + port + IMAGES_PATH + s;
    }

    /**
     * A map is returned as the same object, so writes through it would change the seed. Anything
     * else gives an unmodifiable empty map, which the handlers only read from.
     */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> asMap(Object o) {
        return o instanceof Map ? (Map<String, Object>) o : Collections.emptyMap();
    }

    /**
     * Anything that is not a list, null included, gives an unmodifiable empty list, so loops over
     * a missing seed key simply do nothing.
     */
    @SuppressWarnings("unchecked")
    private static List<Object> asList(Object o) {
        return o instanceof List ? (List<Object>) o : Collections.emptyList();
    }

    /**
     * Takes alternating keys and values. Each key must be a String, and an odd count of arguments
     * throws. A LinkedHashMap keeps the given order in the JSON, and null values are kept and
     * written as null.
     */
    private static Map<String, Object> obj(Object... keysAndValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            m.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return m;
    }

    // ---------------------------------------------------------------------------------------------
    // JSON.

    /** Reads JSON text into maps, lists, strings, Long/Double numbers, booleans and null. */
    private static final class JsonReader {
        private final String s;
        private int i;

        JsonReader(String s) {
            this.s = s;
        }

        /**
         * The whole text must be one value with only whitespace after it. An empty string fails
         * with "unexpected end".
         */
        Object read() {
            Object v = value();
            space();
            if (i != s.length()) {
                throw error("trailing text");
            }
            return v;
        }

        private IllegalArgumentException error(String what) {
            return new IllegalArgumentException("bad JSON at " + i + ": " + what);
        }

        private void space() {
            while (i < s.length() && Character.isWhitespace(s.charAt(i))) {
                i++;
            }
        }

        private Object value() {
            space();
            if (i >= s.length()) {
                throw error("unexpected end");
            }
            char c = s.charAt(i);
            if (c == '{') {
                Map<String, Object> m = new LinkedHashMap<>();
                i++;
                space();
                // "{}" returns at once. Otherwise a comma after a member means another member must
                // follow, so a trailing comma, as in {"a":1,}, fails with "key expected".
                if (peek('}')) {
                    return m;
                }
                do {
                    space();
                    if (i >= s.length() || s.charAt(i) != '"') {
                        throw error("key expected");
                    }
                    String key = string();
                    space();
                    expect(':');
                    // A key that appears twice keeps its last value.
                    m.put(key, value());
                    space();
                } while (peek(','));
                expect('}');
                return m;
            }
            if (c == '[') {
                List<Object> list = new ArrayList<>();
                i++;
                space();
                if (peek(']')) {
                    return list;
                }
                // A trailing comma, as in [1,], sends "]" to the number branch, where the empty
                // text fails with "value expected".
                do {
                    list.add(value());
                    space();
                } while (peek(','));
                expect(']');
                return list;
            }
            if (c == '"') {
                return string();
            }
            // The literals are matched by prefix. "trueX" reads true and then fails on what
            // follows.
            if (s.startsWith("true", i)) {
                i += 4;
                return Boolean.TRUE;
            }
            if (s.startsWith("false", i)) {
                i += 5;
                return Boolean.FALSE;
            }
            if (s.startsWith("null", i)) {
                i += 4;
                return null;
            }
            // Takes the longest run of sign, digit, dot and exponent characters. "12" gives Long
            // 12, "-3.5e2" gives Double -350.0, and "+5" gives Double 5.0, since the whole-number
            // pattern has no '+'. A whole number too long for a long fails with "value expected".
            int start = i;
            while (i < s.length() && "+-0123456789.eE".indexOf(s.charAt(i)) >= 0) {
                i++;
            }
            String number = s.substring(start, i);
            try {
                if (number.matches("-?[0-9]+")) {
                    return Long.parseLong(number);
                }
                return Double.parseDouble(number);
            } catch (NumberFormatException e) {
                throw error("value expected");
            }
        }

        /**
         * Consumes the character only when it matches, so callers can test for an optional ',' or
         * '}' without stepping back.
         */
        private boolean peek(char c) {
            if (i < s.length() && s.charAt(i) == c) {
                i++;
                return true;
            }
            return false;
        }

        private void expect(char c) {
            if (!peek(c)) {
                throw error("'" + c + "' expected");
            }
        }

        private String string() {
            StringBuilder sb = new StringBuilder();
            i++;
            while (true) {
                if (i >= s.length()) {
                    throw error("unterminated string");
                }
                char c = s.charAt(i++);
                if (c == '"') {
                    return sb.toString();
                }
                if (c != '\\') {
                    sb.append(c);
                    continue;
                }
                if (i >= s.length()) {
                    throw error("unterminated escape");
                }
                char e = s.charAt(i++);
                switch (e) {
                    case 'n':
                        sb.append('\n');
                        break;
                    case 't':
                        sb.append('\t');
                        break;
                    case 'r':
                        sb.append('\r');
                        break;
                    case 'b':
                        sb.append('\b');
                        break;
                    case 'f':
                        sb.append('\f');
                        break;
                    case 'u':
                        if (i + 4 > s.length()) {
                            throw error("bad escape");
                        }
                        sb.append((char) Integer.parseInt(s.substring(i, i + 4), 16));
                        i += 4;
                        break;
                    default:
                        sb.append(e);
                }
            }
        }
    }

    /** Writes maps, lists, strings, numbers, booleans and null as JSON text. */
    private static final class JsonWriter {

        /**
         * Builds the whole text in memory. handle then encodes it as UTF-8 and sends it with its
         * exact length.
         */
        static String write(Object value) {
            StringBuilder sb = new StringBuilder();
            write(sb, value);
            return sb.toString();
        }

        /**
         * Map keys go through String.valueOf. NaN and infinities become 0, since JSON has no such
         * values. Other numbers and booleans are written as Java prints them. Anything else, a
         * String included, is quoted from its toString.
         */
        private static void write(StringBuilder sb, Object v) {
            if (v == null) {
                sb.append("null");
            } else if (v instanceof Map) {
                sb.append('{');
                boolean first = true;
                for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) {
                    if (!first) {
                        sb.append(',');
                    }
                    first = false;
                    quote(sb, String.valueOf(e.getKey()));
                    sb.append(':');
                    write(sb, e.getValue());
                }
                sb.append('}');
            } else if (v instanceof List) {
                sb.append('[');
                boolean first = true;
                for (Object o : (List<?>) v) {
                    if (!first) {
                        sb.append(',');
                    }
                    first = false;
                    write(sb, o);
                }
                sb.append(']');
            } else if (v instanceof Double || v instanceof Float) {
                double d = ((Number) v).doubleValue();
                sb.append(Double.isFinite(d) ? Double.toString(d) : "0");
            } else if (v instanceof Number || v instanceof Boolean) {
                sb.append(v);
            } else {
                quote(sb, v.toString());
            }
        }

        private static void quote(StringBuilder sb, String s) {
            sb.append('"');
            for (int i = 0; i < s.length(); i++) {
                char c = s.charAt(i);
                switch (c) {
                    case '"':
                        sb.append("\\\"");
                        break;
                    case '\\':
                        sb.append("\\\\");
                        break;
                    case '\n':
                        sb.append("\\n");
                        break;
                    case '\r':
                        sb.append("\\r");
                        break;
                    case '\t':
                        sb.append("\\t");
                        break;
                    default:
                        if (c < 0x20) {
                            sb.append(String.format("\\u%04x", (int) c));
                        } else {
                            sb.append(c);
                        }
                }
            }
            sb.append('"');
        }
    }
}
