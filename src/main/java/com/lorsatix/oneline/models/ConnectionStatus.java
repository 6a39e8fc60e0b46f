package com.lorsatix.oneline.models;

/**
 * States of the chat connection as OneLineChat publishes them on its status stream.
 */
public enum ConnectionStatus {
    Uninitialized,
    Connecting,
    Online,
    ExpiredToken,
    FailedToConnect,
    Ended
}
