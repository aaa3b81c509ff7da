/*
 * Holds composable screen bodies as fields of one object. Each field is a lambda that runs in an
 * AnimatedContentScope and takes a NavBackStackEntry, the shape of a navigation destination's
 * content. Twenty-eight of them are lateinit and must be assigned before they are first read. The
 * last three are fixed when the object is first accessed and render the new-profile start,
 * personal-data and search-address screens.
 */
package renteto.randstad_candidates.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

/**
 * Because this is an object, each field exists once per process, so every destination that passes
 * one of these lambdas hands the same instance to each composition instead of building a new one.
 */
internal object ComposableSingletonsNewProfileNavGraph {
  /**
   * Nothing in this object assigns lambda1 through lambda28, so code elsewhere in the module must
   * set each one before it is read. Otherwise the read throws
   * UninitializedPropertyAccessException.
   */
  internal lateinit var lambda1: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit

  internal lateinit var lambda2: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit

  internal lateinit var lambda3: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit

  internal lateinit var lambda4: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit

  internal lateinit var lambda5: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit

  internal lateinit var lambda6: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit

  internal lateinit var lambda7: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit

  internal lateinit var lambda8: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit

  internal lateinit var lambda9: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit

  internal lateinit var lambda10: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit

  internal lateinit var lambda11: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit

  internal lateinit var lambda12: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit

  internal lateinit var lambda13: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit

  internal lateinit var lambda14: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit

  internal lateinit var lambda15: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit

  internal lateinit var lambda16: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit

  internal lateinit var lambda17: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit

  internal lateinit var lambda18: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit

  internal lateinit var lambda19: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit

  internal lateinit var lambda20: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit

  internal lateinit var lambda21: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit

  internal lateinit var lambda22: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit

  internal lateinit var lambda23: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit

  internal lateinit var lambda24: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit

  internal lateinit var lambda25: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit

  internal lateinit var lambda26: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit

  internal lateinit var lambda27: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit

  internal lateinit var lambda28: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit

  /**
   * Ignores both the scope receiver and the back-stack entry, so NewProfileStart gets no route
   * arguments from navigation.
   */
  internal val lambda29: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
      NewProfileStart()
      
  }

  /**
   * Like lambda29, renders NewProfilePersonalData without reading anything from the back-stack
   * entry.
   */
  internal val lambda30: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
      NewProfilePersonalData()
      
  }

  /**
   * Renders NewProfileSearchAddress. Unlike the lateinit fields above, its value is fixed at
   * object initialization and cannot be reassigned.
   */
  internal val lambda31: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
      NewProfileSearchAddress()
      
  }
}
