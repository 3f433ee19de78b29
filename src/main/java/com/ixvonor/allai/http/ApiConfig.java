/*
 * Holds two base server addresses as constants for the HTTP client.
 */
package com.ixvonor.allai.http;

public class ApiConfig {
    public static final String BASE_URL="http://api.example";
    public static final String BASE_URL2="http://203.0.113.10:8081";
}
