/*
 * A plain enum of three constants, with no fields or methods; the order of the constants matters.
 */
package com.jaldazo.freighttracker.models

/**
 * Document types in the order of the server's documentID values: each entry's ordinal is its
 * id, so BOL is 1 and DRIVER_BOL is 2. Id 0 names no document.
 */
enum class DocumentTypes {
    NONE,
    BOL,
    DRIVER_BOL
}
