// Stand-in for the Twilio Voice SDK (see Voice): its log levels.
package com.twilio.voice;

public enum LogLevel {
    ALL, TRACE, DEBUG, INFO, WARNING, ERROR, OFF
}
