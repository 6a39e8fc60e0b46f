/*
 * Stand-in for the bank server's biller catalogue (outside code): a company customers pay through
 * the bank. An OPEN biller's bill is looked up by the customer's number with it (the amount is
 * the bill's); a PREPAID biller sells fixed plans (mobile credit, e-money, electricity tokens).
 */
package com.lorsatix.backend;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public final class Biller {

    /** One input the biller needs (AuthDetlResponse): e.g. the customer number. */
    public static final class Field {
        public final String fieldId;
        public final String fieldName;
        /** A regular expression the value must match. */
        public final String validationRule;
        public final String fieldMessage;

        public Field(String fieldId, String fieldName, String validationRule, String fieldMessage) {
            this.fieldId = fieldId;
            this.fieldName = fieldName;
            this.validationRule = validationRule;
            this.fieldMessage = fieldMessage;
        }
    }

    /** A plan a PREPAID biller sells: its face value and what the customer pays. */
    public static final class Plan {
        public final String planId;
        public final BigDecimal value;
        public final BigDecimal price;
        public final String description;

        public Plan(String planId, String value, String price, String description) {
            this.planId = planId;
            this.value = new BigDecimal(value);
            this.price = new BigDecimal(price);
            this.description = description;
        }
    }

    public final String billerId;
    public final String name;
    /** "OPEN" (bill looked up) or "PREPAID" (plans). */
    public final String type;
    public final String category;
    /** The list of GetBillersCompositeResponse it is listed in, e.g. "billerDelts", "rechargedataSet". */
    public final String group;
    /** The bank's fee per payment. */
    public final BigDecimal adminFee;
    public final List<Field> fields = new ArrayList<>();
    public final List<Plan> plans = new ArrayList<>();

    public Biller(String billerId, String name, String type, String category, String group, String adminFee) {
        this.billerId = billerId;
        this.name = name;
        this.type = type;
        this.category = category;
        this.group = group;
        this.adminFee = new BigDecimal(adminFee);
    }

    public Biller field(String fieldId, String fieldName, String validationRule, String fieldMessage) {
        fields.add(new Field(fieldId, fieldName, validationRule, fieldMessage));
        return this;
    }

    public Biller plan(String planId, String value, String price, String description) {
        plans.add(new Plan(planId, value, price, description));
        return this;
    }

    public Plan plan(String planIdOrValue) {
        for (Plan plan : plans) {
            if (plan.planId.equals(planIdOrValue) || plan.value.compareTo(parse(planIdOrValue)) == 0) {
                return plan;
            }
        }
        return null;
    }

    public boolean isOpen() {
        return "OPEN".equals(type);
    }

    private static BigDecimal parse(String text) {
        String digits = text == null ? "" : text.replaceAll("[^0-9]", "");
        return digits.isEmpty() ? BigDecimal.valueOf(-1) : new BigDecimal(digits);
    }

    /** An unpaid bill of an OPEN biller for one customer number. */
    public static final class Bill {
        public final String customerName;
        public final BigDecimal amount;
        /** Billing month, MMyy as the app shows it (blth). */
        public final String period;

        public Bill(String customerName, String amount, String period) {
            this.customerName = customerName;
            this.amount = new BigDecimal(amount);
            this.period = period;
        }
    }
}
