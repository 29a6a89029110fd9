// Stand-in for the app server's news and video administration (.../CropDoctor2.asmx: SubmitAddNewNews, SaveYoutubeVideo,
// getVideoAndNewsList, ApprovedRejectNews, deleteNews, getYouTubeVideoList, getNewsCommentList, addNewsComment) and for the
// YouTube Data API v3 paths the app calls (www.googleapis.com/youtube/v3/search and /playlistItems), answered from the Store
// (tables news, newsComments, youtubeItems of data/videos.json; news is the one store of news and mapped videos, whose published
// news the farmer's paths of Farmers list).
package stubserver;

import com.google.gson.JsonObject;
import stubserver.StubServer.Req;

import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.stream.Collectors;

import static stubserver.CropDoctor.BASE;
import static stubserver.CropDoctor.on;
import static stubserver.Store.now;
import static stubserver.Store.row;
import static stubserver.Store.s;

final class Videos {
    static Store db() { return StubServer.store; }

    /** The app's own service account (config.getUserName/getUserPass). */
    static boolean creds(Map<String, String> p) { return "milletdoctor".equals(p.get("username")) && "milletdoctor".equals(p.get("password")); }

    /** The text fields of a multipart/form-data body (the boundary is its first line); file parts are counted under "#files". */
    static Map<String, String> parts(Req r) {
        Map<String, String> out = new HashMap<>(r.params);
        int files = 0;
        if (r.body.startsWith("--")) {
            String boundary = r.body.substring(0, r.body.indexOf("\r\n"));
            for (String part : r.body.split(java.util.regex.Pattern.quote(boundary))) {
                int head = part.indexOf("\r\n\r\n");
                if (head < 0) continue;
                String headers = part.substring(0, head), value = part.substring(head + 4).replaceAll("\r\n$", "");
                java.util.regex.Matcher m = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
                if (headers.contains("filename=")) files++;
                else if (m.find()) out.put(m.group(1), value.trim());
            }
        }
        out.put("#files", String.valueOf(files));
        return out;
    }

    static String name(String farmerId) {
        return db().q("farmers").filter(f -> s(f, "id").equals(farmerId)).map(f -> s(f, "name")).findFirst().orElse("");
    }
    static String lang(JsonObject n, String field, String language) { return s(n, field + ("1".equals(language) ? "_hi" : "_en")); }
    static String comments(JsonObject n) { return String.valueOf(db().count("newsComments", "news", s(n, "id"))); }
    static List<JsonObject> newest(List<JsonObject> rows) {
        return rows.stream().sorted(Comparator.comparing((JsonObject n) -> s(n, "date")).reversed()).collect(Collectors.toList());
    }
    static JsonObject addNewsRes(boolean ok, String message) {
        return row("response_result", row("status_code", ok ? "1" : "0", "message", message, "answer_sheet_path", "", "alert_dialog_notice_message", message));
    }
    static JsonObject update(boolean ok, String message) { return row("NewsUpdateResponse", row("Message", message, "Success", ok ? "1" : "0")); }

    /** A YouTube search / playlist item (snippet with the fields the app reads). */
    static JsonObject ytSnippet(JsonObject v, String size) {
        // The snippet carries a single thumbnail size and no channelId or channelTitle, whereas
        // the YouTube API snippet gives default, medium and high thumbnails along with the channel
        // fields.
        String thumb = "https://i.ytimg.com/vi/" + s(v, "id") + "/" + size + ".jpg";
        return row("title", s(v, "title"), "description", s(v, "description"), "publishedAt", s(v, "date").replace(' ', 'T') + "Z",
                "publishTime", s(v, "date").replace(' ', 'T') + "Z", "thumbnails", row(size, row("url", thumb)));
    }
    static JsonObject ytError(String message) { return row("error", row("code", 400, "message", message)); }

    static void register() {
        Store db = db();
        on("SubmitAddNewNews", r -> {
            Map<String, String> p = parts(r);
            if (!creds(p)) return addNewsRes(false, "Invalid user name or password");
            if (p.getOrDefault("news_title_hi", "").isEmpty() || p.getOrDefault("news_title_en", "").isEmpty()
                    || p.getOrDefault("news_hi", "").isEmpty() || p.getOrDefault("news_en", "").isEmpty() || p.get("#files").equals("0"))
                return addNewsRes(false, "Please send the titles, the texts and an image");
            JsonObject n = db.add("news", "title_en", p.get("news_title_en"), "title_hi", p.get("news_title_hi"), "text_en", p.get("news_en"),
                    "text_hi", p.get("news_hi"), "video", "", "by", p.get("created_by"), "date", now(), "publish", "N", "device", p.get("DeviceId"));
            Store.set(n, "image", "images/news/" + s(n, "id") + ".jpg");
            return addNewsRes(true, "News submitted successfully");
        });
        on("SaveYoutubeVideo", r -> {
            Map<String, String> p = parts(r);
            if (!creds(p)) return addNewsRes(false, "Invalid user name or password");
            String id = p.getOrDefault("video_id", ""), title = p.getOrDefault("video_title", "");
            if (id.isEmpty() || title.isEmpty()) return addNewsRes(false, "Please send the video and its title");
            if (!db.where("news", "video", id).isEmpty()) return addNewsRes(false, "This video is already mapped");
            db.add("news", "title_en", title, "title_hi", title, "text_en", "", "text_hi", "", "image", "", "video", id,
                    "by", p.get("created_by"), "date", now(), "publish", "N", "device", p.get("DeviceId"));
            return addNewsRes(true, "Video mapped successfully");
        });
        on("getVideoAndNewsList", r -> {
            String access = r.p("Is_Full_Access"), user = r.p("created_by"), language = r.lang();
            // A and P may publish, so they see every post; the others see their own.
            List<JsonObject> rows = newest(db.q("news").filter(n -> access.equals("A") || access.equals("P") || s(n, "by").equals(user))
                    .collect(Collectors.toList()));
            return CropDoctor.reply("VideoNewsListResponse", "VideoNewsList", rows.stream().map(n -> row("id", s(n, "id"), "news_id", s(n, "id"),
                    "title", lang(n, "title", language), "news_des", lang(n, "text", language), "news_image", s(n, "image").isEmpty() ? "" : BASE + s(n, "image"),
                    "Video_Path", s(n, "video"), "created_by", s(n, "by"), "created_date", s(n, "date"), "comment_count", comments(n),
                    "publish_status", s(n, "publish").equals("Y") ? "Published" : "Pending", "Is_YouTube_Video", s(n, "video").isEmpty() ? "N" : "Y",
                    "Is_Publish", s(n, "publish"))).collect(Collectors.toList()));
        });
        on("ApprovedRejectNews", r -> {
            JsonObject n = db.get("news", r.p("news_id"));
            if (!creds(r.params)) return update(false, "Invalid user name or password");
            if (n == null || !r.p("publish").matches("[YN]")) return update(false, "No such news or video");
            Store.set(n, "publish", r.p("publish"), "published_by", r.p("published_by"));
            return update(true, r.p("publish").equals("Y") ? "Published successfully" : "Unpublished successfully");
        });
        on("deleteNews", r -> {
            JsonObject n = db.get("news", r.p("news_id"));
            if (!creds(r.params)) return update(false, "Invalid user name or password");
            if (n == null) return update(false, "No such news or video");
            db.remove("news", List.of(n));
            db.remove("newsComments", db.where("newsComments", "news", s(n, "id")));
            return update(true, "Deleted successfully");
        });
        on("getYouTubeVideoList", r -> CropDoctor.reply("VideoListResponse", "VideoListResponse",
                newest(db.where("news", "publish", "Y")).stream().filter(n -> !s(n, "video").isEmpty())
                        .map(n -> row("id", s(n, "id"), "news_id", Integer.parseInt(s(n, "id")), "title", lang(n, "title", r.lang()), "Video_Path", s(n, "video"),
                                "language_id", r.lang(), "created_by", s(n, "by"), "created_date", s(n, "date"), "comment_count", comments(n),
                                "created_by_name", name(s(n, "by")))).collect(Collectors.toList())));
        on("getNewsCommentList", r -> row("IGKVDSS_getNewsCommentList", db.where("newsComments", "news", r.p("news_id")).stream()
                .map(c -> row("id", Integer.parseInt(s(c, "id")), "news_id", Integer.parseInt(s(c, "news")), "user_id", Integer.parseInt(s(c, "user")),
                        "comment", s(c, "comment"), "posted_by", Integer.parseInt(s(c, "user")), "post_by_name", name(s(c, "user")), "posted_date", s(c, "date")))
                .collect(Collectors.toList())));
        on("addNewsComment", r -> {
            boolean ok = db.get("news", r.p("news_id")) != null && !r.p("comment").isEmpty() && !name(r.p("post_by")).isEmpty();
            JsonObject c = ok ? db.add("newsComments", "news", r.p("news_id"), "user", r.p("post_by"), "comment", r.p("comment"),
                    "date", r.p("post_date").isEmpty() ? now() : r.p("post_date")) : null;
            return row("IGKVDSS_addNewsComment", List.of(row("id", ok ? s(c, "id") : "0")));
        });

        // ---- YouTube Data API v3 (GET, key in the query) ----
        StubServer.route("v3/search", r -> {
            // A missing key gets this error body with HTTP status 200, because the handler returns
            // a JsonElement; the YouTube API sends its errors with a 4xx status.
            if (r.p("key").isEmpty()) return ytError("API key not valid");
            String q = r.p("q").toLowerCase(Locale.ROOT);
            int max = r.p("maxResults").isEmpty() ? 5 : Integer.parseInt(r.p("maxResults"));
            // Only q, maxResults and channelId are read here, and type, order and pageToken are
            // ignored. Matches come newest first. An empty q with any channelId lists every stored
            // item rather than that channel's items.
            List<JsonObject> items = newest(db.q("youtubeItems").filter(v -> q.isEmpty() ? !r.p("channelId").isEmpty()
                    : s(v, "kind").equals("video") && (s(v, "title") + " " + s(v, "description")).toLowerCase(Locale.ROOT).contains(q))
                    .collect(Collectors.toList())).stream().limit(max)
                    .map(v -> row("kind", "youtube#searchResult", "id", s(v, "kind").equals("video") ? row("kind", "youtube#video", "videoId", s(v, "id"))
                            : row("kind", "youtube#playlist", "playlistId", s(v, "id")), "snippet", ytSnippet(v, "medium"))).collect(Collectors.toList());
            // The reply has no nextPageToken, pageInfo or etag, unlike the YouTube API's
            // searchListResponse.
            return row("kind", "youtube#searchListResponse", "items", items);
        });
        StubServer.route("v3/playlistItems", r -> {
            if (r.p("key").isEmpty()) return ytError("API key not valid");
            // An unknown playlist gets the server's plain-text 404 here, whereas the YouTube API
            // answers 404 with a JSON error object.
            if (db.get("youtubeItems", r.p("playlistId")) == null) return null;
            // Every item of the playlist comes back at once, with maxResults and pageToken
            // ignored. The YouTube API returns five items per page by default and adds a
            // nextPageToken.
            return row("kind", "youtube#playlistItemListResponse", "items", db.where("youtubeItems", "playlist", r.p("playlistId")).stream()
                    .map(v -> { JsonObject sn = ytSnippet(v, "high"); sn.add("resourceId", row("kind", "youtube#video", "videoId", s(v, "id"))); return row("snippet", sn); })
                    .collect(Collectors.toList()));
        });
    }
}
