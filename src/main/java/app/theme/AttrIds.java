/*
 * Holds named int arrays that other code reads as lists of ids. Four of them (tabAttrIds,
 * shapeAttrIds, bottomAttrIds, gEditTextField) are not literals; they refer to R.styleable arrays,
 * and their readers index them by position. Every field is public static final, which fixes only
 * the reference: the array contents stay writable. An aliased field shares its array object with
 * R.styleable, so a write through either name shows through both. Within each literal array the
 * values run in ascending order, and several values repeat across arrays.
 */
package app.theme;

public final class AttrIds {
   /**
    * Thirteen values in ascending order; nothing in this class reads them, so their meaning rests
    * with whatever indexes this array.
    */
   public static final int[] colorAttrIds = new int[]{
           2130968774,
           2130968775,
           2130968892,
           2130969057,
           2130969247,
           2130969248,
           2130969510,
           2130969511,
           2130969512,
           2130969513,
           2130969524,
           2130969525,
           2130969567
   };
   /**
    * The first five values are consecutive, 2130969428 through 2130969432, so positions 0 to 4
    * differ by one each; the last two break that run.
    */
   public static final int[] paddingAttrIds = new int[]{
           2130969428,
           2130969429,
           2130969430,
           2130969431,
           2130969432,
           2130969503,
           2130969683
   };
   /**
    * The first entry is far smaller than the rest, which keeps the array in ascending order.
    */
   public static final int[] frameAttrIds = new int[]{
           16842948,
           2130968742,
           2130968989,
           2130969385,
           2130969438,
           2130969523,
           2130969549,
           2130969550
   };
   public static final int[] badgeAttrIds = new int[]{
           2130969090,
           2130969329
   };
   public static final int[] listAttrIds = new int[]{
           16843106,
           16843107,
           16843108,
           2130969492
   };
   public static final int[] iconAttrIds = new int[]{
           2130968675,
           2130969076,
           2130969818
   };
   /**
    * A single-entry array, so position 0 is the only valid index.
    */
   public static final int[] rippleAttrIds = new int[]{
           2130969659
   };
   /**
    * Five consecutive values, so position n holds 2130969029 + n.
    */
   public static final int[] cardAttrIds = new int[]{
           2130969029,
           2130969030,
           2130969031,
           2130969032,
           2130969033
   };
   public static final int[] sliderAttrIds = new int[]{
           2130969125,
           2130969132
   };
   public static final int[] chipAttrIds = new int[]{
           16843124,
           16843296,
           16843364,
           16843907,
           2130969433,
           2130969435,
           2130969481,
           2130969482
   };
   /**
    * GEditAmountField reads these by position: 0 error text, 1 hint, 2 label (the GEditAmountField
    * styleable of res/values/attrs.xml; the numeric ids this array held are not attrs in aapt's R).
    */
   public static final int[] tabAttrIds = R.styleable.GEditAmountField;
   /**
    * Shares 16842930, 2130968955, 2130969051 and 2130969125 with checkAttrIds, and several of
    * these with menuAttrIds; each array lists its own copy rather than referring to another.
    */
   public static final int[] switchAttrIds = new int[]{
           16842930,
           2130968955,
           2130969051,
           2130969094,
           2130969125,
           2130969127,
           2130969504
   };
   public static final int[] checkAttrIds = new int[]{
           16842930,
           2130968955,
           2130969051,
           2130969125,
           2130969216,
           2130969452
   };
   /**
    * Besides the values shared with switchAttrIds, this array also holds 2130969452, which appears
    * in checkAttrIds as well.
    */
   public static final int[] menuAttrIds = new int[]{
           2130968620,
           2130968955,
           2130969051,
           2130969093,
           2130969125,
           2130969130,
           2130969286,
           2130969451,
           2130969452,
           2130969504
   };
   public static final int[] progressAttrIds = new int[]{
           2130969041,
           2130969042
   };
   /**
    * Seven consecutive values, 2130969401 through 2130969407.
    */
   public static final int[] textAttrIds = new int[]{
           2130969401,
           2130969402,
           2130969403,
           2130969404,
           2130969405,
           2130969406,
           2130969407
   };
   public static final int[] toolbarAttrIds = new int[]{
           2130968682,
           2130968684,
           2130969681,
           2130969682
   };
   public static final int[] spinnerAttrIds = new int[]{
           2130968724,
           2130968725,
           2130968848,
           2130969026,
           2130969205,
           2130969453
   };
   /**
    * Eighteen consecutive values, 2130969458 through 2130969475, so position n holds 2130969458 +
    * n.
    */
   public static final int[] sizeAttrIds = new int[]{
           2130969458,
           2130969459,
           2130969460,
           2130969461,
           2130969462,
           2130969463,
           2130969464,
           2130969465,
           2130969466,
           2130969467,
           2130969468,
           2130969469,
           2130969470,
           2130969471,
           2130969472,
           2130969473,
           2130969474,
           2130969475
   };
   /**
    * TextInputField reads these by position, 0 to 18 (the TextInputField styleable of
    * res/values/attrs.xml; aapt 1 cannot give attributes the numeric ids this array held).
    */
   public static final int[] shapeAttrIds = R.styleable.TextInputField;
   public static final int[] dialogAttrIds = new int[]{
           2130968914,
           2130968915,
           2130968918,
           2130968919,
           2130968921,
           2130968922,
           2130968928,
           2130968929,
           2130969092
   };
   public static final int[] badgeShapeAttrIds = new int[]{
           2130968715
   };
   public static final int[] navAttrIds = new int[]{
           2130968687,
           2130968688,
           2130968934,
           2130968935,
           2130968936,
           2130969803
   };
   /**
    * ViewPagerIndicator reads these by position: 0 selected dot, 1 unselected dot, 2 dot size (the
    * ViewPagerIndicator styleable of res/values/strings_signin.xml; aapt 1 cannot give attributes
    * the numeric ids this array held).
    */
   public static final int[] bottomAttrIds = R.styleable.ViewPagerIndicator;
   public static final int[] tooltipAttrIds = new int[]{
           2130969815,
           2130969816,
           2130969817
   };
   /**
    * GEditPercentField reads these by position: 0 input type, 1 bottom label, 2 hint, 3 hasDecimal,
    * 4 top label (the GEditTextField styleable of res/values/attrs.xml).
    */
   public static final int[] gEditTextField = R.styleable.GEditTextField;
}
