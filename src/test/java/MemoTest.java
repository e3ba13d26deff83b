/*
 * Drives the real window with Robot key presses and checks which screen and menu title are shown,
 * along with the game fields. start installs a global listener that counts key releases, so press
 * can wait for each key to be handled. It then calls main directly. menus walks the help, info and
 * exit paths. game plays a whole board by reading the card values from the fields.
 */
import static org.junit.Assert.*;
import java.awt.*;
import java.awt.event.KeyEvent;
import java.util.Arrays;
import org.junit.Test;

public class MemoTest
{
	Robot robot;
	volatile int released;

	/** Presses the keys on the focused screen (digits, # and \n for Enter), each handled before the next. */
	void press( String keys ) throws Exception
	{
		for( char c : keys.toCharArray() )
		{
			// # is typed as Shift+3, which gives two releases to wait for.
			int n = released + ( c == '#' ? 2 : 1 );
			// Digits and '\n' match their key codes: VK_0 to VK_9 are '0' to '9', and VK_ENTER is
			// '\n'.
			int code = c == '#' ? KeyEvent.VK_3 : c;
			if( c == '#' )
				robot.keyPress( KeyEvent.VK_SHIFT );
			robot.keyPress( code );
			robot.keyRelease( code );
			if( c == '#' )
				robot.keyRelease( KeyEvent.VK_SHIFT );
			// The wait gives up after 400 × 5 ms = 2 s.
			for( int t = 0; released < n && t < 400; t++ )
				robot.delay( 5 );
		}
	}

	void check( String keys, String title ) throws Exception
	{
		press( keys );
		assertSame( AppContext.instance._Gui, AppContext.instance.frame.getContentPane() );
		assertEquals( title, AppContext.instance._Gui.currentMenu );
	}

	void start() throws Exception
	{
		Toolkit.getDefaultToolkit().addAWTEventListener( e -> released += e.getID() == KeyEvent.KEY_RELEASED ? 1 : 0, AWTEvent.KEY_EVENT_MASK );
		AppContext.main( null );
		robot = new Robot();
		robot.delay( 500 );
		robot.waitForIdle();
	}

	/** Opens card i: to the corner past the edge, then down and right. */
	void open( GameScreen g, int i ) throws Exception
	{
		// Four ups and four lefts reach card 0 from any cell, because the cursor stops at the
		// edges.
		press( "22224444" );
		assertEquals( 0, g.cursor );
		press( "8".repeat( i / 4 ) + "6".repeat( i % 4 ) + "5" );
	}

	@Test
	public void menus() throws Exception
	{
		start();
		check( "", "Memo" );
		check( "85", "Помощь" );
		check( "5", "Цель игры" );
		check( "5", "Помощь" );
		check( "85", "Управления" );
		check( "\n", "Помощь" );
		check( "885", "Memo" );
		check( "885", "Инфо" );
		check( "5", "Memo" );
		press( "288885" );
		assertFalse( AppContext.instance.frame.isDisplayable() );
	}

	@Test
	public void game() throws Exception
	{
		start();
		press( "5" );
		GameScreen g = AppContext.instance._GameScreen;
		int[] cards = g.cards.clone();
		// If card 1 matches card 0, card 2 must differ, since each value appears only twice.
		int other = cards[1] != cards[0] ? 1 : 2;
		press( "88886666" );
		assertEquals( 15, g.cursor );
		open( g, 0 );
		open( g, other );
		assertEquals( other, g.second );
		press( "8" );
		assertEquals( -1, g.first );
		check( "#", "Меню игры" );
		press( "5" );
		assertSame( g, AppContext.instance.frame.getContentPane() );
		assertArrayEquals( cards, g.cards );
		// # and then 8,5 chooses Start from scratch, which reshuffles the board.
		press( "#85" );
		assertFalse( Arrays.equals( cards, g.cards ) );
		for( int v = 1; v <= 8; v++ )
		{
			int a = -1;
			while( g.cards[++a] != v );
			int b = a;
			while( g.cards[++b] != v );
			open( g, a );
			open( g, b );
			assertEquals( 0, g.cards[a] + g.cards[b] );
		}
		check( "", "Memo" );
		press( "5" );
		// New game refills the board: 2 × (1+…+8) = 72.
		assertEquals( 72, Arrays.stream( g.cards ).sum() );
		check( "#885", "Memo" );
		// 5 starts a game, # opens the game menu, and 888 then 5 choose Exit.
		press( "5#8885" );
		assertFalse( AppContext.instance.frame.isDisplayable() );
	}
}
