/*
 * Part of the stand-in for the bank server (outside code): the billers the logged-in customer
 * saved: DBIDUIService3/createBillPayee (CreateBillPayeeRequest ->
 * NewBillerDetailsResponse), DBIDUIService3/retrieveBillPayeeDetails (payeeID ->
 * BillerDetailsResponse), DBIDUIService3/terminateBillPayee (payeeID -> DeleteBillerResponse); the
 * payee list services list them as billerList. DBIDUIService18/registerRecBillers
 * (RecurringBillerRegistrationRequest -> TransactionResponse) has a credit card pay a biller's bills.
 */
package com.lorsatix.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Map;

final class BillerService {

    private final BackendState state;

    private BillerService(BackendState state) {
        this.state = state;
    }

    static void register(BackendDispatcher dispatcher, BackendState state) {
        BillerService service = new BillerService(state);
        dispatcher.register("DBIDUIService3/createBillPayee", service::addBiller);
        dispatcher.register("DBIDUIService3/retrieveBillPayeeDetails", service::billerDetails);
        dispatcher.register("DBIDUIService3/terminateBillPayee", service::deleteBiller);
        dispatcher.register("DBIDUIService18/registerRecBillers", service::registerRecurring);
    }

    /** The saved billers as PayeesListResponse.BillerList carries them. */
    static JsonArray billerRecords(BackendState state, Customer customer) {
        JsonArray list = new JsonArray();
        for (Customer.SavedBiller biller : customer.billers) {
            JsonObject record = new JsonObject();
            record.addProperty("payeeID", biller.payeeId);
            record.addProperty("payeeNickName", biller.nickName);
            record.addProperty("billerId", biller.billerId);
            record.addProperty("billerName", biller.billerName);
            record.addProperty("billerType", biller.billerType);
            record.addProperty("BillerCategory", biller.category);
            JsonArray auth = new JsonArray();
            String first = null;
            for (Map.Entry<String, String> field : biller.fields.entrySet()) {
                JsonObject detail = new JsonObject();
                detail.addProperty("fieldId", field.getKey());
                detail.addProperty("fieldName", fieldName(state, biller.billerId, field.getKey()));
                detail.addProperty("value", field.getValue());
                auth.add(detail);
                if (first == null) {
                    first = field.getValue();
                }
            }
            record.add("authDetls", auth);
            if (first != null) {
                record.addProperty("payeeAcctId", first);
            }
            list.add(record);
        }
        return list;
    }

    /** The catalogue's name of a biller's input, else its id. */
    private static String fieldName(BackendState state, String billerId, String fieldId) {
        Biller biller = state.biller(billerId);
        if (biller != null) {
            for (Biller.Field field : biller.fields) {
                if (field.fieldId.equals(fieldId)) {
                    return field.fieldName;
                }
            }
        }
        return fieldId;
    }

    private JsonObject addBiller(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        Customer customer = session.customer();
        String billerId = request.paramOrEmpty("billerId").trim();
        String nickName = request.paramOrEmpty("payeeNickName").trim();
        if (billerId.isEmpty()) {
            return Replies.fail(request, "BL01", "No biller chosen.");
        }
        if (nickName.isEmpty()) {
            return Replies.fail(request, "BL02", "The biller needs a nickname.");
        }
        Biller known = state.biller(billerId);
        if (known == null) {
            return Replies.fail(request, "BL06", "Biller " + billerId + " is not known.");
        }
        String[][] pairs = {{"fieldIdOne", "valueone"}, {"fieldIdTwo", "valueTwo"}, {"fieldIdThree", "valueThree"},
                {"fieldIdFour", "valueFour"}, {"fieldIdFive", "valueFive"}};
        Customer.SavedBiller biller = new Customer.SavedBiller(customer.nextPayeeId(), billerId, known.name, known.type,
                known.category, nickName);
        for (String[] pair : pairs) {
            String id = request.paramOrEmpty(pair[0]).trim();
            String value = request.paramOrEmpty(pair[1]).trim();
            if (!id.isEmpty() && !value.isEmpty()) {
                // The app names a field by its id or by its place in the biller's list (1, 2, ...).
                Biller.Field named = null;
                for (int i = 0; i < known.fields.size(); i++) {
                    Biller.Field field = known.fields.get(i);
                    named = field.fieldId.equals(id) || String.valueOf(i + 1).equals(id) ? field : named;
                }
                if (named != null && !value.matches(named.validationRule)) {
                    return Replies.fail(request, "BL07", named.fieldMessage + ".");
                }
                biller.fields.put(named != null ? named.fieldId : id, value);
            }
        }
        if (biller.fields.isEmpty()) {
            return Replies.fail(request, "BL03", "The customer number with the biller is missing.");
        }
        for (Customer.SavedBiller other : customer.billers) {
            if (other.billerId.equals(billerId) && other.fields.equals(biller.fields)) {
                return Replies.fail(request, "BL04", "This biller is already saved as " + other.nickName + ".");
            }
        }
        customer.billers.add(biller);
        JsonObject reply = Replies.ok(request);
        reply.addProperty("payeeId", biller.payeeId);
        reply.addProperty("payeeNickName", nickName);
        reply.addProperty("billerName", known.name);
        reply.addProperty("billerType", known.type);
        reply.addProperty("billerCategory", known.category);
        return reply;
    }

    private JsonObject billerDetails(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        Customer.SavedBiller biller = session.customer().biller(request.paramOrEmpty("payeeID"));
        if (biller == null) {
            return Replies.fail(request, "BL05", "This biller is not one of yours.");
        }
        JsonObject details = new JsonObject();
        details.addProperty("PayeeNickName", biller.nickName);
        details.addProperty("BillerType", biller.billerType);
        details.addProperty("BillerName", biller.billerName);
        details.addProperty("BillerCategory", biller.category);
        JsonArray auth = new JsonArray();
        for (Map.Entry<String, String> field : biller.fields.entrySet()) {
            JsonObject detail = new JsonObject();
            detail.addProperty("FieldId", field.getKey());
            detail.addProperty("FieldName", fieldName(state, biller.billerId, field.getKey()));
            detail.addProperty("Value", field.getValue());
            auth.add(detail);
        }
        details.add("AuthValuesForBSDtls", auth);
        JsonArray list = new JsonArray();
        list.add(details);
        JsonObject reply = Replies.ok(request);
        reply.add("billPayeeDetails", list);
        return reply;
    }

    private JsonObject deleteBiller(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        Customer customer = session.customer();
        Customer.SavedBiller biller = customer.biller(request.paramOrEmpty("payeeID"));
        if (biller == null) {
            return Replies.fail(request, "BL05", "This biller is not one of yours.");
        }
        customer.billers.remove(biller);
        JsonObject reply = Replies.ok(request);
        reply.addProperty("PayeeID", biller.payeeId);
        return reply;
    }

    private JsonObject registerRecurring(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        Customer customer = session.customer();
        Biller biller = state.biller(request.paramOrEmpty("billerID"));
        Card card = customer.card(request.paramOrEmpty("cardID"));
        String billId = request.paramOrEmpty("billID").trim();
        String name = request.paramOrEmpty("customerName").trim();
        if (biller == null) {
            return Replies.fail(request, "RB01", "Biller " + request.paramOrEmpty("billerID") + " is not known.");
        }
        if (card == null || !card.isCredit()) {
            return Replies.fail(request, "RB02", "This is not one of your credit cards.");
        }
        if (name.isEmpty()) {
            return Replies.fail(request, "RB03", "The recurring biller needs a name.");
        }
        Biller.Field field = biller.fields.get(0);
        if (!billId.matches(field.validationRule)) {
            return Replies.fail(request, "RB04", field.fieldMessage + ".");
        }
        for (Customer.RecurringBiller other : customer.recurringBillers) {
            if (other.billerId.equals(biller.billerId) && other.billId.equals(billId)) {
                return Replies.fail(request, "RB05", "This bill is already paid by a credit card.");
            }
        }
        String ref = "RB" + customer.customerId + String.format("%04d", customer.recurringBillers.size() + 1);
        customer.recurringBillers.add(new Customer.RecurringBiller(ref, biller.billerId, billId, name, card));
        JsonObject reply = Replies.ok(request);
        reply.addProperty("transRefNo", ref);
        return reply;
    }
}
