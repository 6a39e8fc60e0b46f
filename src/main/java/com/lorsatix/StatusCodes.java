package com.lorsatix;

public final class StatusCodes {
}
