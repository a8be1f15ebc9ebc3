/*
 * Dagger scope: a binding marked with it exists once per activity subcomponent.
 */
package com.draleria.draleria.di.scope

import javax.inject.Scope

@Scope
annotation class ActivityScope
