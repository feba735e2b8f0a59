/*
 * Two error kinds: one for request codes, one for result codes.
 */
package com.elrebex.commonuimoudle.helper

enum class ErrorType {
    REQUEST_CODE_ERROR,
    RESULT_CODE_ERROR
}
