package com.lorsatix;

public class TimeSlotResult {
}
