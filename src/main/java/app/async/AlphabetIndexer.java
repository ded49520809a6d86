/*
 * Groups an array of strings into titled sections keyed by each string's first character, ordered
 * by key, and passes them to the PinnedSectionIndexer superclass. buildSections fills a map from
 * key to list in input order, then walks the sorted key set to build one ListSection per key,
 * whose size is its item count.
 */
package app.async;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Set;
import java.util.TreeSet;

/**
 * Section indexer that groups strings into sections. NOTE: it works for only first character 
 * of the line
 */
public class AlphabetIndexer extends PinnedSectionIndexer {
	
	public AlphabetIndexer(String[] contacts, boolean smallCaps) {
		super(buildSections(contacts, smallCaps));
	}
	
	public static PinnedSectionIndexer.Section[] buildSections(String[] data, boolean smallCaps) {
		
		/* group the values by their starting character */
		HashMap<String, ArrayList<String>> genreArrayListHashMap = new HashMap<String, ArrayList<String>>();
		// The TreeSet keeps keys in String order, so the " " key comes before digits and letters.
		Set<String> genreNames = new TreeSet<String>();
				
		for (String value: data) {
			// Null or empty values go under a single-space key; otherwise the key is the first
			// UTF-16 unit, upper-cased with the default locale when smallCaps is set, so "alice"
			// and "Ann" share "A", but without smallCaps "a" and "A" form separate sections.
			String key = TextUtils.isEmpty(value) ? " " : smallCaps ? value.substring(0, 1).toUpperCase(Locale.getDefault()) : value.substring(0, 1);			
			ArrayList<String> dataList = genreArrayListHashMap.get(key);
			if (dataList == null) {
				dataList = new ArrayList<>();
				genreArrayListHashMap.put(key, dataList);
			}
			dataList.add(value);
			genreNames.add(key);			
		}
		
		PinnedSectionIndexer.Section[] sections = new PinnedSectionIndexer.Section[genreNames.size()];
		int sectionIndex = 0;
		for (String genre : genreNames) {
			ArrayList<String> genreList = genreArrayListHashMap.get(genre);
			PinnedSectionIndexer.Section section = new ListSection(genreList);
			section.setTitle(genre);
			sections[sectionIndex++] = section;	
		}
		
		return sections;
	}
	
	public static class ListSection extends PinnedSectionIndexer.Section {
				
		public ArrayList<String> items;
		
		public ListSection(ArrayList<String> items) {
			super();
			this.items = items;
		}
		
		@Override public int getSize() {
			return items.size();
		}		
	}
}
