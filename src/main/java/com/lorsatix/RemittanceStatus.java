package com.lorsatix;

public class RemittanceStatus {
}
