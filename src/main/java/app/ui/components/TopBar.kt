/*
 * Draws a top app bar: a Surface holding one row with an optional back button, a one-line title
 * and a trailing slot for actions. The elevated flag chooses the container color, and each part
 * takes its content color from TopAppBarDefaults.topAppBarColors(). A click on the back button
 * goes to the nearest back-pressed dispatcher. backIcon chooses the arrow by layout direction, and
 * TopBarHeight sets the row height.
 */
package app.ui.components

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.ArrowBack
import androidx.compose.material.icons.rounded.ArrowForward
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

@Composable
fun TopBar(
   showBackButton:Boolean,
   elevated:Boolean,
   label:String,
   actions:@Composable RowScope.()->Unit = {}
){
   // Null when no dispatcher owner is provided; the back button then draws but its click does
   // nothing.
   val dispatcher=LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
   
   // the scroll fraction picks either the flat or the elevated colors
   val fraction=if(elevated)1f else 0f
   val colors=TopAppBarDefaults.topAppBarColors()
   // With fraction 0 lerp returns containerColor, and with 1 it returns scrolledContainerColor, so
   // no blended color ever appears.
   val containerColor=rememberUpdatedState(lerp(colors.containerColor,colors.scrolledContainerColor,fraction))
   val navigationIconContentColor=rememberUpdatedState(colors.navigationIconContentColor)
   val titleContentColor=rememberUpdatedState(colors.titleContentColor)
   val actionIconContentColor=rememberUpdatedState(colors.actionIconContentColor)
   
   // This shadows the String parameter, yet text=label still reads the String, because the new val
   // is not in scope in its own initializer. weight(1f) gives the title all spare width, which
   // pushes the actions to the end.
   val label:@Composable RowScope.()->Unit={
      Text(
         text=label,
         modifier=Modifier.padding(horizontal=if(showBackButton)4.dp else 12.dp).weight(1f),
         color=titleContentColor.value,
         overflow=TextOverflow.Ellipsis,
         softWrap=false,
         maxLines=1,
         style=MaterialTheme.typography.titleLarge,
      )
   }
   // Wraps the caller's actions in a full-height, end-aligned row tinted with the action icon
   // color.
   val actions:@Composable ()->Unit={
      CompositionLocalProvider(
         LocalContentColor provides actionIconContentColor.value,
         content={
            Row(
               modifier=Modifier.fillMaxHeight(),
               horizontalArrangement=Arrangement.End,
               verticalAlignment=Alignment.CenterVertically,
               content=actions,
            )
         }
      )
   }
   
   Surface(color=containerColor.value){
      // statusBarsPadding comes before height, so the bar is the status bar inset plus 64dp tall.
      Row(
         modifier=Modifier.statusBarsPadding().fillMaxWidth().height(TopBarHeight).padding(horizontal=4.dp),
         horizontalArrangement=Arrangement.Start,
         verticalAlignment=Alignment.CenterVertically,
      ){
         if(showBackButton)
            CompositionLocalProvider(
               LocalContentColor provides navigationIconContentColor.value,
            ){ClickableIcon(backIcon()){dispatcher?.onBackPressed()}}
         label()
         actions()
      }
   }
}

/**
 * Any direction other than LTR gets ArrowForward.
 */
@Composable fun backIcon():ImageVector=if(LocalLayoutDirection.current==LayoutDirection.Ltr)Icons.Rounded.ArrowBack else Icons.Rounded.ArrowForward

val TopBarHeight=64.dp
