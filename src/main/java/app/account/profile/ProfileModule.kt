/*
 * Empty Dagger module that declares no bindings of its own.
 */
package app.account.profile

import dagger.Module

@Module
internal class ProfileModule
