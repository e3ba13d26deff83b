/*
 * Runs a pairs game on a 4x4 board where each value from 1 to 8 appears twice. The key listener
 * moves a cursor, turns cards up and removes matching pairs, and paintComponent draws from the
 * same fields. A mismatched pair stays face up until the next key press. When every card is
 * removed, the main menu returns. The # key opens the game menu without touching the board.
 */
import java.awt.*;
import java.awt.event.*;
import java.util.*;
import javax.swing.*;

/**
 * The game: 8 pairs of cards on a 4x4 board
 */
public class GameScreen extends JPanel
{
	int[] cards = new int[16]; // 1 to 8, 0 once removed
	int cursor, first, second; // first and second: the cards face up, or -1

	public GameScreen()
	{
		restart();
		addKeyListener( new KeyAdapter()
		{
			public void keyPressed( KeyEvent e )
			{
				char k = AppContext.key( e );
				// Any key first hides a mismatched pair, and then the key takes effect as usual.
				if( second >= 0 )
					first = second = -1;
				if( k == '2' && cursor > 3 )
					cursor -= 4;
				if( k == '8' && cursor < 12 )
					cursor += 4;
				if( k == '4' && cursor % 4 > 0 )
					cursor--;
				if( k == '6' && cursor % 4 < 3 )
					cursor++;
				// Selecting a removed card, or the card that is already up, does nothing.
				if( k == '5' && cards[cursor] > 0 && cursor != first )
				{
					if( first < 0 )
						first = cursor;
					else if( cards[first] != cards[cursor] )
						second = cursor;
					else
					{
						cards[first] = cards[cursor] = 0;
						first = -1;
						// Values are positive, so the sum is zero only when all 16 cards are
						// removed.
						if( Arrays.stream( cards ).sum() == 0 )
						{
							MenuActions.showMainMenu();
							AppContext.instance.ActivateGui();
						}
					}
				}
				if( k == '#' )
					MenuActions.showGameMenu();
				repaint();
			}
		} );
	}

	public void restart()
	{
		Random r = new Random();
		for( int i = 0; i < 16; i++ )
		{
			// This is an inside-out shuffle. Slot j gets the pair value i / 2 + 1, which runs
			// 1,1,2,2,…,8,8, and its old value moves to slot i.
			int j = r.nextInt( i + 1 );
			cards[i] = cards[j];
			cards[j] = i / 2 + 1;
		}
		cursor = 0;
		first = second = -1;
		repaint();
	}

	protected void paintComponent( Graphics g )
	{
		super.paintComponent( g );
		int w = getWidth() / 4, h = getHeight() / 4;
		for( int i = 0; i < 16; i++ )
		{
			int x = i % 4 * w, y = i / 4 * h;
			boolean up = i == first || i == second;
			if( cards[i] > 0 )
			{
				g.setColor( up ? Color.WHITE : Color.BLUE );
				g.fillRect( x + 4, y + 4, w - 8, h - 8 );
				g.setColor( Color.BLACK );
				if( up )
					g.drawString( "" + cards[i], x + w / 2 - 3, y + h / 2 + 5 );
			}
			if( i == cursor )
			{
				g.setColor( Color.RED );
				g.drawRect( x + 1, y + 1, w - 3, h - 3 );
			}
		}
	}
}
