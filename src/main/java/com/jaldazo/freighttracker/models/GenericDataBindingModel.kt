/*
 * Serializable class with no fields or behavior of its own.
 */
package com.jaldazo.freighttracker.models

import java.io.Serializable

class GenericDataBindingModel : Serializable
