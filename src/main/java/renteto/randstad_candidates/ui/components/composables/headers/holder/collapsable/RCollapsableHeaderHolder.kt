/*
 * Builds screens whose header switches from a large collapsable form to a compact fixed form once
 * the content below it has been scrolled. The Generic, Impulse, OfferDetail and Profile holders
 * only fill in the two header variants and pass them to RCollapsableHeaderHolder. That function
 * owns a lazy-list state and a plain scroll state, hands one of them to the content lambda, and
 * watches it to choose which header to draw. The offers holder wires its own LazyColumn of item
 * composables instead: it swaps headers on the first visible index, shrinks the recommended-offers
 * button while scrolled and reports when the last item comes into view. Each holder can lay a
 * progress dialog over its content.
 */
package renteto.randstad_candidates.ui.components.composables.headers.holder.collapsable

import android.graphics.Bitmap
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import es.randstad.empleo.R
import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.ui.components.composables.button.custom.RCollapsibleButton
import renteto.randstad_candidates.ui.components.composables.headers.RToolbarTypes
import renteto.randstad_candidates.ui.components.composables.headers.collapsable.generic.RCollapsableGenericHeader
import renteto.randstad_candidates.ui.components.composables.headers.collapsable.impulse.RCollapsableImpulseHeader
import renteto.randstad_candidates.ui.components.composables.headers.collapsable.offerdetail.RCollapsableOfferDetailHeader
import renteto.randstad_candidates.ui.components.composables.headers.collapsable.offers.RCollapsableOffersHeader
import renteto.randstad_candidates.ui.components.composables.headers.collapsable.profile.RCollapsableProfileHeader
import renteto.randstad_candidates.ui.components.composables.headers.fixed.generic.RFixedGenericHeader
import renteto.randstad_candidates.ui.components.composables.headers.fixed.impulse.RFixedImpulseHeader
import renteto.randstad_candidates.ui.components.composables.headers.fixed.offerdetail.RFixedOfferDetailHeader
import renteto.randstad_candidates.ui.components.composables.headers.fixed.offers.RFixedOffersHeader
import renteto.randstad_candidates.ui.components.composables.headers.fixed.profile.RFixedProfileHeader
import renteto.randstad_candidates.ui.components.composables.progress.RProgressDialog
import renteto.randstad_candidates.ui.components.enums.RandstadProfileTypes
import renteto.randstad_candidates.ui.components.theme.RandstadBlue100
import renteto.randstad_candidates.ui.components.theme.RandstadDarkBlue100
import renteto.randstad_candidates.ui.components.theme.RandstadTheme
import renteto.randstad_candidates.ui.components.theme.White

/**
 * Light-themed generic screen. The collapsable header receives the string resource id, while the
 * fixed header receives the string already resolved through stringResource. With the default
 * R.string.empty, both show whatever that resource holds.
 */
@Composable
fun RCollapsableGenericHolder(
  text: Int = R.string.empty,
  textColor: Color = Color.White,
  iconLeft: Int = R.drawable.ic_arrow_back_white,
  backgroundColor: Color = RandstadBlue100,
  onLeftIconClick: (() -> Unit)? = null,
  content: @Composable (scrollState: Any) -> Unit,
  hasLazyList: Boolean = false,
  showProgressDialog: Boolean = false
) {
  RCollapsableHeaderHolder(
    darkTheme = false,
    type = RToolbarTypes.GENERIC,
    collapsableComposable = {
      RCollapsableGenericHeader(
        backgroundColor = backgroundColor,
        text = text,
        textColor = textColor,
        iconLeft = iconLeft,
        onLeftIconClick = onLeftIconClick
      )
    },
    fixedComposable = {
      RFixedGenericHeader(
        backgroundColor = backgroundColor,
        text = stringResource(text),
        textColor = textColor,
        iconLeft = iconLeft,
        onLeftIconClick = onLeftIconClick
      )
    },
    content = content,
    hasLazyList = hasLazyList,
    showProgressDialog = showProgressDialog
  )
}

/**
 * Dark-themed screen. Because hasLazyList is fixed to false, content always receives a
 * ScrollState, and the header swaps as soon as that scroll offset leaves 0.
 */
@Composable
fun RCollapsableImpulseHolder(
  userName: String,
  imageBitmap: Bitmap? = null,
  points: Int,
  level: RandstadProfileTypes,
  onProfileIconClick: () -> Unit,
  onRightIconClick: () -> Unit,
  content: @Composable (scrollState: Any) -> Unit,
  showProgressDialog: Boolean = false,
  isLogged: Boolean
) {
  RCollapsableHeaderHolder(
    darkTheme = true,
    type = RToolbarTypes.IMPULSE,
    collapsableComposable = {
      RCollapsableImpulseHeader(
        userName = userName,
        imageBitmap = imageBitmap,
        points = points,
        level = level,
        onProfileIconClick = onProfileIconClick,
        onRightIconClick = onRightIconClick,
        isLogged = isLogged
      )
    },
    fixedComposable = {
      RFixedImpulseHeader(
        userName = userName,
        imageBitmap = imageBitmap,
        points = points,
        level = level,
        onProfileIconClick = onProfileIconClick,
        onRightIconClick = onRightIconClick,
        isLogged = isLogged
      )
    },
    content = content,
    hasLazyList = false,
    showProgressDialog = showProgressDialog
  )
}

/**
 * Does not delegate to RCollapsableHeaderHolder. It pads for the status bar itself, does not blur
 * under the progress dialog, and renders items in list order inside its own LazyColumn.
 */
@Composable
fun RCollapsableOffersHolder(
    userName: String,
    imageBitmap: Bitmap? = null,
    points: Int,
    filterCount: String,
    level: RandstadProfileTypes,
    isAlertCreated: Boolean = false,
    onProfileImageClick: () -> Unit,
    onSearchBarClick: () -> Unit,
    onFilterButtonClick: () -> Unit,
    onAlertButtonClick: () -> Unit,
    items: List<@Composable () -> Unit>,
    showProgressDialog: Boolean = false,
    paddingValues: PaddingValues,
    onScrollToBottom: () -> Unit,
    onRecommendedClick: () -> Unit
) {
  // One list state drives the LazyColumn and is read by both effects below.
  val state = rememberLazyListState()
  // Holds the previous bottom reading, so onScrollToBottom fires only on a false-to-true change
  // and not on every emission while the bottom stays visible.
  var isAtBottom by remember { mutableStateOf(false) }
  var isHeaderCollapsed by remember { mutableStateOf(false) }
  // Always the inverse of isHeaderCollapsed; it is passed to the floating button so the button
  // shrinks while the fixed header shows.
  var isExpanded by remember { mutableStateOf(true) }

  LaunchedEffect(key1 = state) {
    // snapshotFlow skips equal consecutive values. Scrolling from index 0 to 1 emits true, and
    // going on to index 5 emits nothing new. The expanded header stays up while item 0 is only
    // partly scrolled off.
    snapshotFlow { state.firstVisibleItemIndex > 0 }
      .collect { collapsed ->
        isHeaderCollapsed = collapsed
        isExpanded = !collapsed
      }
  }

  // Notifies once each time the last item of the list becomes visible
  LaunchedEffect(key1 = state) {
    snapshotFlow {
      val lastVisibleItem = state.layoutInfo.visibleItemsInfo.lastOrNull()
      // For example, with 10 items and the last visible index at 9, this is true. An empty list
      // has no visible items, so lastOrNull gives null and this is false. If every item fits on
      // screen, it is true on the first layout and the callback fires at once.
      lastVisibleItem != null && lastVisibleItem.index == state.layoutInfo.totalItemsCount - 1
    }.collect { atBottom ->
      if (atBottom && !isAtBottom) {
        // Fires again only after atBottom drops back to false, for example when appended items
        // raise totalItemsCount beyond the last visible index.
        onScrollToBottom()
      }
      isAtBottom = atBottom
    }
  }

  RandstadTheme {
    Box(
      modifier = Modifier
        .background(RandstadDarkBlue100)
        .windowInsetsPadding(WindowInsets.statusBars)
    ) {
      Column(verticalArrangement = Arrangement.Top) {
        Box(contentAlignment = Alignment.TopStart) {
          // Swaps the whole header composable rather than animating it, so the list below moves up
          // by the height difference.
          if (isHeaderCollapsed) {
            RFixedOffersHeader(
              isAlertCreated = isAlertCreated,
              filterCount = filterCount,
              onSearchBarClick = onSearchBarClick,
              onFilterButtonClick = onFilterButtonClick,
              onAlertIconButtonClick = onAlertButtonClick
            )
          } else {
            RCollapsableOffersHeader(
              imageBitmap = imageBitmap,
              userName = userName,
              points = points,
              filterCount = filterCount,
              level = level,
              onProfileImageClick = onProfileImageClick,
              onSearchBarClick = onSearchBarClick,
              onFilterButtonClick = onFilterButtonClick
            )
          }
        }

        // Background comes before padding, so the white fill also covers the 20dp side gutters.
        LazyColumn(modifier = Modifier
          .fillMaxSize()
          .background(White)
          .padding(horizontal = 20.dp),
          state = state
        ) {
          items(items) { item ->
            item()
          }
        }

      }

      // The floating button is shown only when RandstadApplication.logged is true.
      if (RandstadApplication.logged) {
        // zIndex 1 draws the button above the list inside the Box. Its bottom padding adds 15dp to
        // the caller's bottom padding, so 56dp of padding places it 71dp from the bottom.
        RCollapsibleButton(
          modifier = Modifier
            .zIndex(1f)
            .wrapContentSize()
            .align(Alignment.BottomEnd)
            .padding(horizontal = 20.dp)
            .padding(bottom = paddingValues.calculateBottomPadding() + 15.dp),
          text = stringResource(R.string.offer_recommended_offers),
          isExpanded = isExpanded,
          onClick = onRecommendedClick
        )
      }

      // Declared last in the Box, so the dialog draws over the headers, the list and the button.
      if (showProgressDialog) {
        RProgressDialog()
      }
    }
  }
}

/**
 * The fixed header gets only the id, the favourite flag and the callbacks; name, location and
 * salary appear only in the expanded header.
 */
@Composable
fun RCollapsableOfferDetailHolder(
  id: Long,
  name: String,
  location: String,
  salary: String,
  isFavourite: Boolean = false,
  onFavouriteButtonClick: (isActive: Boolean, id: Long) -> Unit,
  onShareButtonClick: () -> Unit,
  onLeftIconClick: () -> Unit,
  content: @Composable (scrollState: Any) -> Unit,
  hasLazyList: Boolean = false,
  showProgressDialog: Boolean = false
) {
  RCollapsableHeaderHolder(
    darkTheme = false,
    type = RToolbarTypes.OFFER_DETAIL,
    collapsableComposable = {
      RCollapsableOfferDetailHeader(
        id = id,
        name = name,
        location = location,
        salary = salary,
        isFavourite = isFavourite,
        onFavouriteButtonClick = onFavouriteButtonClick,
        onShareButtonClick = onShareButtonClick,
        onLeftIconClick = onLeftIconClick
      )
    },
    fixedComposable = {
      RFixedOfferDetailHeader(
        id = id,
        isFavourite = isFavourite,
        onFavouriteButtonClick = onFavouriteButtonClick,
        onShareButtonClick = onShareButtonClick,
        onLeftIconClick = onLeftIconClick
      )
    },
    content = content,
    hasLazyList = hasLazyList,
    showProgressDialog = showProgressDialog
  )
}

/**
 * jobType is shown as the subtitle in both header forms.
 */
@Composable
fun RCollapsableProfileHolder(
  userName: String,
  jobType: String,
  imageBitmap: Bitmap? = null,
  points: Int,
  level: RandstadProfileTypes,
  onProfileIconClick: () -> Unit,
  onHelpIconClick: () -> Unit,
  onSettingsIconClick: () -> Unit,
  content: @Composable (scrollState: Any) -> Unit,
  hasLazyList: Boolean = false,
  showProgressDialog: Boolean = false
) {
  RCollapsableHeaderHolder(
    darkTheme = false,
    type = RToolbarTypes.PROFILE,
    collapsableComposable = {
      RCollapsableProfileHeader(
        userName = userName,
        subtitle = jobType,
        imageBitmap = imageBitmap,
        points = points,
        level = level,
        onProfileIconClick = onProfileIconClick,
        onHelpIconClick = onHelpIconClick,
        onSettingsIconClick = onSettingsIconClick
      )
    },
    fixedComposable = {
      RFixedProfileHeader(
        userName = userName,
        subtitle = jobType,
        imageBitmap = imageBitmap,
        points = points,
        level = level,
        onProfileIconClick = onProfileIconClick,
        onHelpIconClick = onHelpIconClick,
        onSettingsIconClick = onSettingsIconClick
      )
    },
    content = content,
    hasLazyList = hasLazyList,
    showProgressDialog = showProgressDialog
  )
}

/**
 * content receives Any. It is a LazyListState when hasLazyList is true and a ScrollState
 * otherwise, so the caller must cast it to match the flag it passed. isCollapsed picks the header
 * and is written by the two effects keyed on scroll position.
 */
@Composable
fun RCollapsableHeaderHolder(
  darkTheme: Boolean = false,
  type: RToolbarTypes,
  collapsableComposable: @Composable () -> Unit,
  fixedComposable: @Composable () -> Unit,
  content: @Composable (scrollState: Any) -> Unit,
  hasLazyList: Boolean = false,
  showProgressDialog: Boolean = false,
) {
  // Both states are always created but only one reaches content; the other is never attached to a
  // scrollable and stays at its start.
  val state = rememberLazyListState()
  val normalScrollState = rememberScrollState()
  var isCollapsed by remember { mutableStateOf(false) }

  RandstadTheme(darkTheme = darkTheme) {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
      Box(modifier = Modifier
        .fillMaxSize()
        .blur(if (showProgressDialog) 17.dp else 0.dp)
        .background(White), contentAlignment = Alignment.TopStart) {
        Column(verticalArrangement = Arrangement.Top) {
          Surface(modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth(),
            color = type.color) {
            if (isCollapsed) {
              fixedComposable()
            } else {
              collapsableComposable()
            }
          }

          // Lazy content scrolls with the list state, any other content with a plain scroll state
          content(if (hasLazyList) state else normalScrollState)

        }
      }
      // Placed after the blurred box in the outer Box, so it draws on top.
      if (showProgressDialog) {
        RProgressDialog()
      }

      // The remembered state object never changes, so this runs once on entering composition and
      // resets the offset to 0.
      LaunchedEffect(key1 = normalScrollState) {
        normalScrollState.scrollTo(0)
      }

      // Keyed on the pixel offset, so it restarts on every scroll change; a 1px scroll already
      // switches to the fixed header.
      LaunchedEffect(key1 = normalScrollState.value) {
        isCollapsed = normalScrollState.value > 0
      }

      // Same one-time reset to the first item for the lazy state.
      LaunchedEffect(key1 = state) {
        state.scrollToItem(0)
      }

      // Collapses only once item 0 has left the viewport entirely. The effect for the state not
      // passed to content runs only at first composition and writes false, so afterwards only the
      // used state changes isCollapsed.
      LaunchedEffect(key1 = state.firstVisibleItemIndex) {
        isCollapsed = state.firstVisibleItemIndex > 0
      }
    }
  }
}
