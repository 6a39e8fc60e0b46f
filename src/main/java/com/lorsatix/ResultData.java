package com.lorsatix;

public class ResultData {
}
