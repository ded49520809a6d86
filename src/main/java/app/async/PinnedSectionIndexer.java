/*
 * Section indexer over consecutive sections of given sizes. The constructor writes each section's
 * start and end positions, and getSectionForPosition binary-searches those ranges. Sections must
 * stay in order and keep their sizes after construction.
 */
package app.async;

import android.widget.SectionIndexer;

public class PinnedSectionIndexer implements SectionIndexer {
    public final Section[] sections;

    public PinnedSectionIndexer(Section[] sections) {
        this.sections = sections;
        // Ranges are laid back to back. Sizes 3, 0 and 2 give [0,2], [3,2] and [3,4]. An empty
        // section has its end below its start and never matches a position.
        int startPos = 0, endPos;
        for (int i = 0; i < this.sections.length; i++) {
            Section.setStartPosition(this.sections[i], startPos);
            startPos += this.sections[i].getSize();
            endPos = startPos - 1;
            Section.setEndPosition(this.sections[i], endPos);
        }
    }

    @Override
    public int getPositionForSection(int sectionIndex) {
        // Section indexes out of range give -1.
        if(sectionIndex < 0 || sectionIndex >= sections.length)
            return -1;
        return Section.getStartPosition(sections[sectionIndex]);
    }

    @Override
    public int getSectionForPosition(int position) {
        if(position < 0 || sections.length == 0) {
            return -1;
        }

        int start = 0;
        int end = sections.length - 1;
        int pivot = (start + end) / 2;
        while (sections[pivot] != null) {
            if(position >= Section.getStartPosition(sections[pivot]) && position <= Section.getEndPosition(sections[pivot])) {
                return pivot;
            }
            // Once the search has narrowed to one section that misses, no section contains the
            // position. With ranges [0,2] and [3,4] and position 9, pivot 0 misses and start moves
            // to 1. Pivot 1 then misses with start equal to end, giving -1.
            if(pivot == start && pivot == end) {
                return -1;
            }
            if(position < Section.getStartPosition(sections[pivot])) {
                end = pivot-1;
            }else {
                start = pivot+1;
            }
            pivot = (start + end) / 2;
        }
        return -1;
    }

    @Override
    public Section[] getSections() {
        return sections;
    }

    public abstract static class Section {
        public String title;
        public int startPosition;
        public int endPosition;

        public static int getStartPosition(Section section) {
            return section.startPosition;
        }

        public static int setStartPosition(Section section, int startPosition) {
            section.startPosition = startPosition;
            return startPosition;
        }

        public static int getEndPosition(Section section) {
            return section.endPosition;
        }

        public static int setEndPosition(Section section, int endPosition) {
            section.endPosition = endPosition;
            return endPosition;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public abstract int getSize();

        @Override
        public String toString() {
            return title;
        }
    }
}
