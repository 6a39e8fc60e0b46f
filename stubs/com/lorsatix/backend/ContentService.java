/*
 * Part of the stand-in for the bank's servers (outside code): the content service's search, on the
 * bank's web host (DigibankUtils.getCmsUrl: id/cms/{index}/_search, the index named by the caller's
 * flag, e.g. "pre_login_service", "post_login_top_banner"). A POST carries the query {node, section}
 * (DigibankUtils.buildCmsQueryJson) and is answered, search-engine style, with the index's documents
 * (BackendState.content) whose results_data Segment is the node and LoginType the section
 * (CmsQuickLinkResponse, CmsStaticContentResponse: took, timed_out, _shards, hits.total, hits.hits
 * of _index, _id, _score, _source). A GET without a query (CmsPresenter.loadCmsContent's saving
 * banner) is answered with the index's first banner (CmsSavingBannerResponse: imageURL, cta,
 * ctaCode). The images the documents name are BackendState.contentFiles, which the dispatcher serves.
 */
package com.lorsatix.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Collections;
import java.util.List;

final class ContentService {

    private final BackendState state;

    private ContentService(BackendState state) {
        this.state = state;
    }

    static void register(BackendDispatcher dispatcher, BackendState state) {
        ContentService service = new ContentService(state);
        dispatcher.register("id/cms/{index}/_search", service::search);
    }

    private static String text(JsonObject object, String name) {
        JsonElement value = object == null ? null : object.get(name);
        return value == null || !value.isJsonPrimitive() ? "" : value.getAsString();
    }

    private JsonObject search(BackendRequest request, Session session) {
        String[] parts = request.route.split("/");
        String index = parts[parts.length - 2];
        List<JsonObject> documents = state.content.getOrDefault(index, Collections.emptyList());
        if (request.jsonBody == null) {
            return savingBanner(documents);
        }
        String node = text(request.jsonBody, "node");
        String section = text(request.jsonBody, "section");
        JsonArray hits = new JsonArray();
        for (JsonObject document : documents) {
            JsonObject results = document.getAsJsonObject("results_data");
            if (node.equalsIgnoreCase(text(results, "Segment")) && section.equalsIgnoreCase(text(results, "LoginType"))) {
                JsonObject hit = new JsonObject();
                hit.addProperty("_index", index);
                hit.addProperty("_type", "_doc");
                hit.addProperty("_id", index + "-" + (hits.size() + 1));
                hit.addProperty("_score", 1.0);
                hit.add("_source", document);
                hits.add(hit);
            }
        }
        JsonObject total = new JsonObject();
        total.addProperty("value", hits.size());
        total.addProperty("relation", "eq");
        JsonObject outer = new JsonObject();
        outer.add("total", total);
        outer.addProperty("max_score", hits.size() == 0 ? 0.0 : 1.0);
        outer.add("hits", hits);
        JsonObject shards = new JsonObject();
        shards.addProperty("total", 1);
        shards.addProperty("successful", 1);
        shards.addProperty("skipped", 0);
        shards.addProperty("failed", 0);
        JsonObject reply = new JsonObject();
        reply.addProperty("took", 1);
        reply.addProperty("timed_out", false);
        reply.add("_shards", shards);
        reply.add("hits", outer);
        return reply;
    }

    /** The first banner (static content) of the index's documents; an empty answer when it holds none. */
    private static JsonObject savingBanner(List<JsonObject> documents) {
        JsonObject reply = new JsonObject();
        for (JsonObject document : documents) {
            JsonElement banners = document.getAsJsonObject("results_data").get("StaticContentContainer");
            if (banners != null && banners.isJsonArray() && banners.getAsJsonArray().size() > 0) {
                JsonObject banner = banners.getAsJsonArray().get(0).getAsJsonObject();
                reply.addProperty("imageURL", text(banner, "ImageURL"));
                reply.addProperty("cta", text(banner, "CTAText"));
                reply.addProperty("ctaCode", text(banner, "CTACode"));
                return reply;
            }
        }
        return reply;
    }
}
