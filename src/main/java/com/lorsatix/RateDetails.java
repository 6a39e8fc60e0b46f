package com.lorsatix;

public class RateDetails {
}
