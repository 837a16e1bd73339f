/*
 * Declares a Dagger module with no provider methods, so it adds no bindings.
 */
package com.jaldazo.freighttracker.di.module

import dagger.Module

@Module
object UtilityModule
