package com.lorsatix;

public class PayeeDetail2 {
}
