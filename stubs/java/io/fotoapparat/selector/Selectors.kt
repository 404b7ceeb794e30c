// Stand-in for Fotoapparat's selector functions: each picks one of the values a camera offers, or none.
package io.fotoapparat.selector

import io.fotoapparat.parameter.Flash
import io.fotoapparat.parameter.FocusMode
import io.fotoapparat.parameter.LensPosition
import io.fotoapparat.parameter.Resolution

/**
 * Fotoapparat's selectors take the offered values as an Iterable receiver, but these take a
 * Collection as their argument.
 */
typealias Selector<T> = (Collection<T>) -> T?

fun <T> firstAvailable(vararg selectors: Selector<T>): Selector<T> =
    { available -> selectors.asSequence().mapNotNull { it(available) }.firstOrNull() }

private fun <T> single(value: T): Selector<T> = { available -> value.takeIf { it in available } }

fun highestResolution(): Selector<Resolution> = { available -> available.maxByOrNull { it.area } }
fun lowestResolution(): Selector<Resolution> = { available -> available.minByOrNull { it.area } }

fun front(): Selector<LensPosition> = single(LensPosition.Front)

fun autoFocus(): Selector<FocusMode> = single(FocusMode.Auto)
fun continuousFocusPicture(): Selector<FocusMode> = single(FocusMode.ContinuousFocusPicture)
fun continuousFocusVideo(): Selector<FocusMode> = single(FocusMode.ContinuousFocusVideo)
fun fixed(): Selector<FocusMode> = single(FocusMode.Fixed)
fun infinity(): Selector<FocusMode> = single(FocusMode.Infinity)
fun edof(): Selector<FocusMode> = single(FocusMode.Edof)
fun macro(): Selector<FocusMode> = single(FocusMode.Macro)

fun torch(): Selector<Flash> = single(Flash.Torch)
fun off(): Selector<Flash> = single(Flash.Off)
