/*
 * Part of the stand-in for the bank server (outside code): calls with the customer's relationship
 * manager: DigiPrime/retrieveAppointmentSlots (the free slots of the coming
 * working days), DigiPrime/retrieveBookedSlots (the customer's next booked call),
 * DigiPrime/bookSlots (bookSlotsRequestBody: the app's BookslotReq as JSON) and
 * DigiPrime/cancelCallback (cancelRequestBody: the booked call as JSON). The RM takes calls on
 * working days in four day parts; a booked slot leaves the free list.
 */
package com.lorsatix.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.DayOfWeek;
import java.time.LocalDate;

final class RmAppointmentService {

    /** Working days offered, starting tomorrow. */
    private static final int DAYS = 5;
    /** Day parts (the app's RmConstants SLOT_*) and their hours. */
    private static final String[][] PARTS = {
            {"Morning", "09:00 - 11:00"},
            {"Noon", "11:00 - 13:00"},
            {"Late afternoon", "14:00 - 16:00"},
            {"Evening", "16:00 - 18:00"},
    };

    private RmAppointmentService() {
    }

    static void register(BackendDispatcher dispatcher, BackendState state) {
        dispatcher.register("DigiPrime/retrieveAppointmentSlots", RmAppointmentService::slots);
        dispatcher.register("DigiPrime/retrieveBookedSlots", RmAppointmentService::booked);
        dispatcher.register("DigiPrime/bookSlots", RmAppointmentService::book);
        dispatcher.register("DigiPrime/cancelCallback", RmAppointmentService::cancel);
    }

    private static LocalDate today() {
        return LocalDate.parse(Replies.now("yyyy-MM-dd"));
    }

    private static boolean taken(Customer customer, String date, String dayHour) {
        for (Customer.RmCall call : customer.rmCalls) {
            if (call.date.equals(date) && call.dayHour.equalsIgnoreCase(dayHour)) {
                return true;
            }
        }
        return false;
    }

    private static String hours(String dayHour) {
        for (String[] part : PARTS) {
            if (part[0].equalsIgnoreCase(dayHour)) {
                return part[1];
            }
        }
        return null;
    }

    private static boolean offered(String date, String dayHour) {
        if (hours(dayHour) == null) {
            return false;
        }
        LocalDate day;
        try {
            day = LocalDate.parse(date);
        } catch (RuntimeException e) {
            return false;
        }
        LocalDate today = today();
        if (!day.isAfter(today) || day.getDayOfWeek() == DayOfWeek.SATURDAY || day.getDayOfWeek() == DayOfWeek.SUNDAY) {
            return false;
        }
        int working = 0;
        for (LocalDate d = today.plusDays(1); !d.isAfter(day); d = d.plusDays(1)) {
            if (d.getDayOfWeek() != DayOfWeek.SATURDAY && d.getDayOfWeek() != DayOfWeek.SUNDAY) {
                working++;
            }
        }
        return working <= DAYS;
    }

    private static JsonObject schedule(String date, String dayHour, String slot) {
        JsonObject schedule = new JsonObject();
        schedule.addProperty("date", date);
        schedule.addProperty("dayHour", dayHour);
        schedule.addProperty("slot", slot);
        schedule.addProperty("isAvailable", true);
        return schedule;
    }

    private static JsonObject slots(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        Customer customer = session.customer();
        JsonArray free = new JsonArray();
        LocalDate day = today();
        for (int working = 0; working < DAYS; ) {
            day = day.plusDays(1);
            if (day.getDayOfWeek() == DayOfWeek.SATURDAY || day.getDayOfWeek() == DayOfWeek.SUNDAY) {
                continue;
            }
            working++;
            for (String[] part : PARTS) {
                if (!taken(customer, day.toString(), part[0])) {
                    free.add(schedule(day.toString(), part[0], part[1]));
                }
            }
        }
        JsonObject reply = Replies.ok(request);
        reply.addProperty("statusDesc", free.size() == 0 ? "No free slots" : "Success");
        reply.add("schedule", free);
        return reply;
    }

    private static JsonObject reply(BackendRequest request, Customer.RmCall call, String requestType) {
        JsonObject reply = Replies.ok(request);
        reply.addProperty("statusDesc", "Success");
        reply.addProperty("comment", call.comment);
        reply.addProperty("mobile", call.mobile);
        reply.addProperty("topic", call.topic);
        reply.addProperty("requestType", requestType);
        reply.add("schedule", schedule(call.date, call.dayHour, call.slot));
        return reply;
    }

    private static JsonObject refuse(BackendRequest request, String statusCode, String message) {
        JsonObject reply = Replies.fail(request, statusCode, message);
        reply.addProperty("statusDesc", message);
        return reply;
    }

    /** The customer's next booked call, or statusCode "1" when none lies ahead. */
    private static JsonObject booked(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        Customer.RmCall next = null;
        String today = today().toString();
        for (Customer.RmCall call : session.customer().rmCalls) {
            if (call.date.compareTo(today) > 0 && (next == null || call.date.compareTo(next.date) < 0)) {
                next = call;
            }
        }
        return next == null ? refuse(request, "1", "No appointment booked") : reply(request, next, "BOOK");
    }

    private static JsonObject body(BackendRequest request, String field) {
        String text = request.param(field);
        if (text == null || text.trim().isEmpty()) {
            return request.jsonBody != null && request.jsonBody.has("schedule") ? request.jsonBody : null;
        }
        JsonElement element = JsonParser.parseString(text);
        return element.isJsonObject() ? element.getAsJsonObject() : null;
    }

    private static String text(JsonObject object, String name) {
        JsonElement value = object == null ? null : object.get(name);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static JsonObject book(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        Customer customer = session.customer();
        JsonObject booking = body(request, "bookSlotsRequestBody");
        JsonObject schedule = booking != null && booking.get("schedule") != null && booking.get("schedule").isJsonObject()
                ? booking.getAsJsonObject("schedule") : null;
        String date = text(schedule, "date");
        String dayHour = text(schedule, "dayHour");
        if (!offered(date, dayHour)) {
            return refuse(request, "2", "The slot is not offered");
        }
        synchronized (customer.rmCalls) {
            if (taken(customer, date, dayHour)) {
                return refuse(request, "3", "The slot is already booked");
            }
            Customer.RmCall call = new Customer.RmCall(date, dayHour,
                    hours(dayHour), text(booking, "topic"), text(booking, "mobile"), text(booking, "comment"));
            customer.rmCalls.add(call);
            return reply(request, call, "BOOK");
        }
    }

    private static JsonObject cancel(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        JsonObject booking = body(request, "cancelRequestBody");
        JsonObject schedule = booking != null && booking.get("schedule") != null && booking.get("schedule").isJsonObject()
                ? booking.getAsJsonObject("schedule") : null;
        String date = text(schedule, "date");
        String dayHour = text(schedule, "dayHour");
        for (Customer.RmCall call : session.customer().rmCalls) {
            if (call.date.equals(date) && call.dayHour.equalsIgnoreCase(dayHour)) {
                session.customer().rmCalls.remove(call);
                return reply(request, call, "CANCEL");
            }
        }
        return refuse(request, "4", "No such appointment");
    }
}
