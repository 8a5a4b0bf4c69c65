/*
 * Marker for features; adds nothing beyond Initializable's initialize().
 */
package me.paul.oneusemod.core

interface ClientFeature : Initializable
