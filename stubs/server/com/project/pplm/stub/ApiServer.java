/*
 * Stand-in for the cooperative's API server (the host in Constants.API_URL cannot be had here).
 * It serves the five form-encoded POST endpoints of helper.ApiInterface on a loopback port and
 * computes every answer from its data file: the members, and the catch records of member, date,
 * fish, kg and income in Rp. A record's date is given as monthsAgo (0 = this month) and day, so
 * the data stays current; a day past today in this month counts as today.
 */
package com.project.pplm.stub;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

public class ApiServer {
    static class Member {
        String noAnggota, password, nama, area, pendamping, status;
    }

    static class Catch {
        String noAnggota, ikan;
        int monthsAgo, day;
        BigDecimal kg, nilai;
        transient LocalDate date;
    }

    static class Data {
        List<Member> members = new ArrayList<>();
        List<Catch> catches = new ArrayList<>();
    }

    private static final Gson GSON = new GsonBuilder()
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create();

    private final Data data;
    private final Map<Member, String> keycodes = new HashMap<>();
    private final HttpServer server;

    /** Starts the server on 127.0.0.1 at the port (0: a free one) with the data file. */
    public static ApiServer start(int port, Path dataFile) throws IOException {
        try (Reader reader = Files.newBufferedReader(dataFile, StandardCharsets.UTF_8)) {
            return new ApiServer(port, GSON.fromJson(reader, Data.class));
        }
    }

    private ApiServer(int port, Data data) throws IOException {
        this.data = data;
        LocalDate today = LocalDate.now();
        for (Catch c : data.catches) {
            LocalDate month = today.withDayOfMonth(1).minusMonths(c.monthsAgo);
            c.date = month.withDayOfMonth(Math.min(c.day, c.monthsAgo == 0 ? today.getDayOfMonth() : month.lengthOfMonth()));
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** The base URL for the app's setting "pplm.api.url". */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv.length == 2) {
                form.put(URLDecoder.decode(kv[0], "UTF-8"), URLDecoder.decode(kv[1], "UTF-8"));
            }
        }
        String path = exchange.getRequestURI().getPath();
        String endpoint = path.endsWith("/format/json")
                ? path.substring(0, path.length() - "/format/json".length()).replaceAll(".*/", "") : "";
        int code = 200;
        Object answer;
        Member member = endpoint.equals("login") ? null : authorized(form);
        if (endpoint.equals("login")) {
            answer = login(form.get("username"), form.get("password"));
        } else if (!List.of("hasilCurrMonth", "hasilMonth", "hasilPeriode", "top5").contains(endpoint)) {
            code = 404;
            answer = Map.of("status", "failed");
        } else if (member == null) {
            code = endpoint.equals("hasilMonth") ? 401 : 200;
            answer = Map.of("status", "failed");
        } else if (endpoint.equals("hasilCurrMonth")) {
            answer = currentMonth(member, form.get("currentMonth"));
        } else if (endpoint.equals("hasilMonth")) {
            answer = days(member, form.get("month"));
        } else if (endpoint.equals("hasilPeriode")) {
            answer = period(member, Integer.parseInt(form.get("month")), "Rp".equals(form.get("pendapatan")));
        } else {
            answer = top5(form.get("month"));
        }
        byte[] json = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, json.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(json);
        }
    }

    private Object login(String noAnggota, String password) {
        for (Member m : data.members) {
            if (m.noAnggota.equals(noAnggota) && m.password.equals(password)) {
                String keycode = UUID.randomUUID().toString();
                keycodes.put(m, keycode);
                Map<String, String> profile = new LinkedHashMap<>();
                profile.put("nama", m.nama);
                profile.put("no_anggota", m.noAnggota);
                profile.put("area", m.area);
                profile.put("pendamping", m.pendamping);
                profile.put("keycode", keycode);
                profile.put("status", m.status);
                return Map.of("login", "success", "message", "Login berhasil", "data", profile);
            }
        }
        return Map.of("login", "failed", "message", "No Anggota atau password salah");
    }

    /** The member named by "username" whose current keycode is "keycode", or null. */
    private Member authorized(Map<String, String> form) {
        for (Member m : data.members) {
            if (m.nama.equals(form.get("username")) && keycodes.containsKey(m)
                    && keycodes.get(m).equals(form.get("keycode"))) {
                return m;
            }
        }
        return null;
    }

    private List<Catch> catches(Member member, String month) {
        List<Catch> found = new ArrayList<>();
        for (Catch c : data.catches) {
            if ((member == null || c.noAnggota.equals(member.noAnggota)) && c.date.toString().startsWith(month + "-")) {
                found.add(c);
            }
        }
        return found;
    }

    /** The sums of some catch records: kg, income and kg per fish in the order first caught. */
    static class Totals {
        BigDecimal kg = BigDecimal.ZERO, nilai = BigDecimal.ZERO;
        final Map<String, BigDecimal> perFish = new LinkedHashMap<>();

        Totals(List<Catch> catches) {
            for (Catch c : catches) {
                kg = kg.add(c.kg);
                nilai = nilai.add(c.nilai);
                perFish.merge(c.ikan, c.kg, BigDecimal::add);
            }
        }

        List<Map<String, String>> fish(String nameKey, String kgKey) {
            List<Map<String, String>> items = new ArrayList<>();
            perFish.forEach((ikan, kg) -> items.add(Map.of(nameKey, ikan, kgKey, text(kg))));
            return items;
        }
    }

    private Object currentMonth(Member member, String month) {
        Totals totals = new Totals(catches(member, month));
        return Map.of("status", "success", "countKGcurrentMonth", text(totals.kg),
                "countHasilcurrentMonth", text(totals.nilai), "data", totals.fish("item_name", "qty"));
    }

    /** One item a day with catches, oldest first. */
    private Object days(Member member, String month) {
        Map<LocalDate, List<Catch>> byDay = new TreeMap<>();
        for (Catch c : catches(member, month)) {
            byDay.computeIfAbsent(c.date, d -> new ArrayList<>()).add(c);
        }
        List<Object> days = new ArrayList<>();
        byDay.forEach((date, list) -> {
            Totals totals = new Totals(list);
            days.add(Map.of("tanggal", date.toString(), "total_kg", text(totals.kg),
                    "total_nilai", text(totals.nilai), "detail_ikan", totals.fish("ikan", "berat")));
        });
        return days;
    }

    /** Each calendar month 1..months of this year with catches: its kg, or its income in Rp. */
    private Object period(Member member, int months, boolean rupiah) {
        List<Map<String, String>> bars = new ArrayList<>();
        for (int m = 1; m <= months; m++) {
            List<Catch> found = catches(member, String.format("%d-%02d", LocalDate.now().getYear(), m));
            if (!found.isEmpty()) {
                Totals totals = new Totals(found);
                bars.add(Map.of("bulan", String.valueOf(m), "mount", text(rupiah ? totals.nilai : totals.kg)));
            }
        }
        return Map.of("status", "success", "data", bars);
    }

    /** The five members with the most kg in the month, most first. */
    private Object top5(String month) {
        Map<String, BigDecimal> kgPerMember = new HashMap<>();
        for (Catch c : catches(null, month)) {
            kgPerMember.merge(c.noAnggota, c.kg, BigDecimal::add);
        }
        List<Member> ranked = new ArrayList<>();
        for (Member m : data.members) {
            if (kgPerMember.containsKey(m.noAnggota)) {
                ranked.add(m);
            }
        }
        ranked.sort((a, b) -> kgPerMember.get(b.noAnggota).compareTo(kgPerMember.get(a.noAnggota)));
        List<Map<String, String>> top = new ArrayList<>();
        for (Member m : ranked.subList(0, Math.min(5, ranked.size()))) {
            top.add(Map.of("nama", m.nama, "no_anggota", m.noAnggota, "status", m.status, "area", m.area,
                    "pendamping", m.pendamping, "qty", text(kgPerMember.get(m.noAnggota))));
        }
        return Map.of("status", "success", "data", top);
    }

    private static String text(BigDecimal number) {
        return number.signum() == 0 ? "0" : number.stripTrailingZeros().toPlainString();
    }
}
