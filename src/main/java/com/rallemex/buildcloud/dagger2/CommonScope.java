/*
 * Runtime-retained scope: Dagger keeps one instance of each binding marked with it per component
 * instance.
 */
package com.rallemex.buildcloud.dagger2;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface CommonScope {
}
