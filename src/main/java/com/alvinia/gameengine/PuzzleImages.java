/*
 * Builds and holds a fixed table of tile images for a square puzzle grid: six sets, each with one
 * Image per cell, indexed as set, row, column. The constructor first fills every slot with a fresh
 * Image. Then, only for 3 by 3, 4 by 4 and 5 by 5 grids, it calls the matching load method, which
 * gives each Image a rectangle on one of two texture sheets for that size. Each load method writes
 * its whole table in a fixed order and relies on the constructor having already created every
 * Image in the array. Callers read the result through the public blocImages field; apart from the
 * load methods, which are public, no code here writes it after construction.
 */
package com.alvinia.gameengine;

import java.io.IOException;

/**
 * Holds the tile sprites for a square puzzle grid. It keeps spritesNumber sprite sets, each with
 * one Image per grid cell, and cuts them from texture sheets picked by grid size.
 */
public class PuzzleImages {

    public String name = "";
    /**
     * The grid size given to the constructor. It fixed the shape of blocImages and chose the load
     * method, so reassigning these public fields later neither resizes the array nor reloads any
     * sprite, and the two can then disagree with the array.
     */
    public int rows, cols;
    /**
     * Size of the first index of blocImages. Every load method writes sets 0 to 5 by literal
     * index, so a value below 6 makes them throw ArrayIndexOutOfBoundsException, and a value above
     * 6 leaves the extra sets as fresh, unpositioned Images.
     */
    public static final int spritesNumber = 6;
    /**
     * Obtained from GameRenderer.getInstance() as a field initializer, so it is set before the
     * constructor body runs and before any sprite is loaded.
     */
    GameRenderer gameRenderer = GameRenderer.getInstance();

    /**
     * Indexed [set][row][column], with set below spritesNumber and row and column below rows and
     * cols. In every load method, row 0 takes the largest second argument within its block and the
     * last row takes the smallest, so rows run opposite to that coordinate on the sheet, while the
     * column index and the first argument rise together.
     */
    public Image[][][] blocImages;

    /**
     * Expects non-negative sizes; a negative rows or cols makes the array allocation throw
     * NegativeArraySizeException. Any IOException from a load method propagates out of the
     * constructor, so no partly loaded instance is returned to the caller.
     */
    public PuzzleImages(int rows, int cols) throws IOException{
        this.rows = rows;
        this.cols = cols;

        // Allocates all three levels at once, so every set has exactly rows by cols slots; with
        // rows or cols of zero the loops below do nothing and no load method is chosen.
        blocImages = new Image[spritesNumber][rows][cols];
        // Every slot gets its own Image before loading, because the load methods call
        // setTexturePosition on each element and would hit a NullPointerException on an empty
        // slot. For grid sizes without a load method, these fresh Images are all the table holds.
        for(int i = 0; i< spritesNumber; i++) {
            for (int j = 0; j < rows; j++) {
                for (int k = 0; k < cols; k++) {
                    blocImages[i][j][k] = new Image();
                }
            }
        }
        // Only square grids of side 3, 4 or 5 have sprite data; any other pair, such as 3 by 4 or
        // 6 by 6, matches no branch and skips loading without an error. Each branch's load method
        // indexes up to exactly that side, so this check also keeps its writes inside the array.
        if(rows == 3 && cols == 3) loadSprites33();
        else if(rows == 4 && cols == 4) loadSprites44();
        else if(rows == 5 && cols == 5) loadSprites55();
    }

    /**
     * Cuts the 3 by 3 tiles. Within a set, column k takes first argument k times 144 and row j
     * takes second argument (2 minus j) times 144, each plus the set's block offset of 0 or 429;
     * 429 is 2 times 144 plus 141, so one block ends where the next begins. For example,
     * blocImages[1][1][2] gets 429 plus 288 = 717 and 0 plus 144 = 144, as written below. The two
     * size arguments stay 141, which is 3 less than the 144 step. Called directly, it needs rows
     * and cols of at least 3.
     */
    public void loadSprites33() throws IOException {
        // Set 0: block offset 0 on both arguments of the first sheet; row 0 starts at 288, the
        // largest second argument in this block.
        blocImages[0][0][0].setTexturePosition(0, 288, 141, 141, "blocstexture33001.png");
        // Each step to the next column adds 144 to the first argument: 0, 144, 288.
        blocImages[0][0][1].setTexturePosition(144, 288, 141, 141, "blocstexture33001.png");
        blocImages[0][0][2].setTexturePosition(288, 288, 141, 141, "blocstexture33001.png");
        // Row 1 lowers the second argument by one step, from 288 to 144.
        blocImages[0][1][0].setTexturePosition(0, 144, 141, 141, "blocstexture33001.png");
        blocImages[0][1][1].setTexturePosition(144, 144, 141, 141, "blocstexture33001.png");
        blocImages[0][1][2].setTexturePosition(288, 144, 141, 141, "blocstexture33001.png");
        blocImages[0][2][0].setTexturePosition(0, 0, 141, 141, "blocstexture33001.png");
        blocImages[0][2][1].setTexturePosition(144, 0, 141, 141, "blocstexture33001.png");
        // Last row and last column: first argument 288, second argument 0.
        blocImages[0][2][2].setTexturePosition(288, 0, 141, 141, "blocstexture33001.png");
        // Set 1 uses the same layout, shifted by 429 in the first argument only.
        blocImages[1][0][0].setTexturePosition(429, 288, 141, 141, "blocstexture33001.png");
        blocImages[1][0][1].setTexturePosition(573, 288, 141, 141, "blocstexture33001.png");
        blocImages[1][0][2].setTexturePosition(717, 288, 141, 141, "blocstexture33001.png");
        blocImages[1][1][0].setTexturePosition(429, 144, 141, 141, "blocstexture33001.png");
        blocImages[1][1][1].setTexturePosition(573, 144, 141, 141, "blocstexture33001.png");
        blocImages[1][1][2].setTexturePosition(717, 144, 141, 141, "blocstexture33001.png");
        blocImages[1][2][0].setTexturePosition(429, 0, 141, 141, "blocstexture33001.png");
        blocImages[1][2][1].setTexturePosition(573, 0, 141, 141, "blocstexture33001.png");
        blocImages[1][2][2].setTexturePosition(717, 0, 141, 141, "blocstexture33001.png");
        // Set 2 is shifted by 429 in the second argument only, so its row 0 starts at 288 plus 429
        // = 717.
        blocImages[2][0][0].setTexturePosition(0, 717, 141, 141, "blocstexture33001.png");
        blocImages[2][0][1].setTexturePosition(144, 717, 141, 141, "blocstexture33001.png");
        blocImages[2][0][2].setTexturePosition(288, 717, 141, 141, "blocstexture33001.png");
        blocImages[2][1][0].setTexturePosition(0, 573, 141, 141, "blocstexture33001.png");
        blocImages[2][1][1].setTexturePosition(144, 573, 141, 141, "blocstexture33001.png");
        blocImages[2][1][2].setTexturePosition(288, 573, 141, 141, "blocstexture33001.png");
        blocImages[2][2][0].setTexturePosition(0, 429, 141, 141, "blocstexture33001.png");
        blocImages[2][2][1].setTexturePosition(144, 429, 141, 141, "blocstexture33001.png");
        blocImages[2][2][2].setTexturePosition(288, 429, 141, 141, "blocstexture33001.png");
        // Set 3 is shifted by 429 in both arguments, completing the four blocks taken from the
        // first sheet.
        blocImages[3][0][0].setTexturePosition(429, 717, 141, 141, "blocstexture33001.png");
        blocImages[3][0][1].setTexturePosition(573, 717, 141, 141, "blocstexture33001.png");
        blocImages[3][0][2].setTexturePosition(717, 717, 141, 141, "blocstexture33001.png");
        blocImages[3][1][0].setTexturePosition(429, 573, 141, 141, "blocstexture33001.png");
        blocImages[3][1][1].setTexturePosition(573, 573, 141, 141, "blocstexture33001.png");
        blocImages[3][1][2].setTexturePosition(717, 573, 141, 141, "blocstexture33001.png");
        blocImages[3][2][0].setTexturePosition(429, 429, 141, 141, "blocstexture33001.png");
        blocImages[3][2][1].setTexturePosition(573, 429, 141, 141, "blocstexture33001.png");
        blocImages[3][2][2].setTexturePosition(717, 429, 141, 141, "blocstexture33001.png");
        // Sets 4 and 5 repeat the coordinates of sets 0 and 1 exactly, but on the second sheet, so
        // only blocks with second-argument offset 0 are read there.
        blocImages[4][0][0].setTexturePosition(0, 288, 141, 141, "blocstexture33002.png");
        blocImages[4][0][1].setTexturePosition(144, 288, 141, 141, "blocstexture33002.png");
        blocImages[4][0][2].setTexturePosition(288, 288, 141, 141, "blocstexture33002.png");
        blocImages[4][1][0].setTexturePosition(0, 144, 141, 141, "blocstexture33002.png");
        blocImages[4][1][1].setTexturePosition(144, 144, 141, 141, "blocstexture33002.png");
        blocImages[4][1][2].setTexturePosition(288, 144, 141, 141, "blocstexture33002.png");
        blocImages[4][2][0].setTexturePosition(0, 0, 141, 141, "blocstexture33002.png");
        blocImages[4][2][1].setTexturePosition(144, 0, 141, 141, "blocstexture33002.png");
        blocImages[4][2][2].setTexturePosition(288, 0, 141, 141, "blocstexture33002.png");
        // Set 5 mirrors set 1's coordinates on the second sheet.
        blocImages[5][0][0].setTexturePosition(429, 288, 141, 141, "blocstexture33002.png");
        blocImages[5][0][1].setTexturePosition(573, 288, 141, 141, "blocstexture33002.png");
        blocImages[5][0][2].setTexturePosition(717, 288, 141, 141, "blocstexture33002.png");
        blocImages[5][1][0].setTexturePosition(429, 144, 141, 141, "blocstexture33002.png");
        blocImages[5][1][1].setTexturePosition(573, 144, 141, 141, "blocstexture33002.png");
        blocImages[5][1][2].setTexturePosition(717, 144, 141, 141, "blocstexture33002.png");
        blocImages[5][2][0].setTexturePosition(429, 0, 141, 141, "blocstexture33002.png");
        blocImages[5][2][1].setTexturePosition(573, 0, 141, 141, "blocstexture33002.png");
        // Last of 54 calls: 6 sets of 9 cells, each written once. An exception from any earlier
        // call stops the method and leaves the remaining Images as the constructor made them.
        blocImages[5][2][2].setTexturePosition(717, 0, 141, 141, "blocstexture33002.png");
    }

    /**
     * Cuts the 4 by 4 tiles with the same scheme: step 108, size 105, and block offset 0 or 429,
     * where 429 is 3 times 108 plus 105. Column k adds k times 108 to the first argument, and row
     * j adds (3 minus j) times 108 to the second. Example: blocImages[3][2][1] gets 429 plus 108 =
     * 537 and 429 plus 108 = 537. Called directly on a 3 by 3 instance, it throws
     * ArrayIndexOutOfBoundsException at the first column index 3, after three Images have already
     * been set.
     */
    public void loadSprites44() throws IOException {
        // Set 0, row 0: the largest second argument in the block, 3 times 108 = 324.
        blocImages[0][0][0].setTexturePosition(0, 324, 105, 105, "blocstexture44001.png");
        blocImages[0][0][1].setTexturePosition(108, 324, 105, 105, "blocstexture44001.png");
        blocImages[0][0][2].setTexturePosition(216, 324, 105, 105, "blocstexture44001.png");
        blocImages[0][0][3].setTexturePosition(324, 324, 105, 105, "blocstexture44001.png");
        blocImages[0][1][0].setTexturePosition(0, 216, 105, 105, "blocstexture44001.png");
        blocImages[0][1][1].setTexturePosition(108, 216, 105, 105, "blocstexture44001.png");
        blocImages[0][1][2].setTexturePosition(216, 216, 105, 105, "blocstexture44001.png");
        blocImages[0][1][3].setTexturePosition(324, 216, 105, 105, "blocstexture44001.png");
        blocImages[0][2][0].setTexturePosition(0, 108, 105, 105, "blocstexture44001.png");
        blocImages[0][2][1].setTexturePosition(108, 108, 105, 105, "blocstexture44001.png");
        blocImages[0][2][2].setTexturePosition(216, 108, 105, 105, "blocstexture44001.png");
        blocImages[0][2][3].setTexturePosition(324, 108, 105, 105, "blocstexture44001.png");
        // Row 3, the last row, reaches second argument 0.
        blocImages[0][3][0].setTexturePosition(0, 0, 105, 105, "blocstexture44001.png");
        blocImages[0][3][1].setTexturePosition(108, 0, 105, 105, "blocstexture44001.png");
        blocImages[0][3][2].setTexturePosition(216, 0, 105, 105, "blocstexture44001.png");
        blocImages[0][3][3].setTexturePosition(324, 0, 105, 105, "blocstexture44001.png");
        // Set 1 reuses set 0's second arguments and adds 429 to the first, giving columns at 429,
        // 537, 645 and 753.
        blocImages[1][0][0].setTexturePosition(429, 324, 105, 105, "blocstexture44001.png");
        blocImages[1][0][1].setTexturePosition(537, 324, 105, 105, "blocstexture44001.png");
        blocImages[1][0][2].setTexturePosition(645, 324, 105, 105, "blocstexture44001.png");
        blocImages[1][0][3].setTexturePosition(753, 324, 105, 105, "blocstexture44001.png");
        blocImages[1][1][0].setTexturePosition(429, 216, 105, 105, "blocstexture44001.png");
        blocImages[1][1][1].setTexturePosition(537, 216, 105, 105, "blocstexture44001.png");
        blocImages[1][1][2].setTexturePosition(645, 216, 105, 105, "blocstexture44001.png");
        blocImages[1][1][3].setTexturePosition(753, 216, 105, 105, "blocstexture44001.png");
        blocImages[1][2][0].setTexturePosition(429, 108, 105, 105, "blocstexture44001.png");
        blocImages[1][2][1].setTexturePosition(537, 108, 105, 105, "blocstexture44001.png");
        blocImages[1][2][2].setTexturePosition(645, 108, 105, 105, "blocstexture44001.png");
        blocImages[1][2][3].setTexturePosition(753, 108, 105, 105, "blocstexture44001.png");
        blocImages[1][3][0].setTexturePosition(429, 0, 105, 105, "blocstexture44001.png");
        blocImages[1][3][1].setTexturePosition(537, 0, 105, 105, "blocstexture44001.png");
        blocImages[1][3][2].setTexturePosition(645, 0, 105, 105, "blocstexture44001.png");
        blocImages[1][3][3].setTexturePosition(753, 0, 105, 105, "blocstexture44001.png");
        // Set 2 adds 429 to the second argument, so its row 0 sits at 324 plus 429 = 753.
        blocImages[2][0][0].setTexturePosition(0, 753, 105, 105, "blocstexture44001.png");
        blocImages[2][0][1].setTexturePosition(108, 753, 105, 105, "blocstexture44001.png");
        blocImages[2][0][2].setTexturePosition(216, 753, 105, 105, "blocstexture44001.png");
        blocImages[2][0][3].setTexturePosition(324, 753, 105, 105, "blocstexture44001.png");
        blocImages[2][1][0].setTexturePosition(0, 645, 105, 105, "blocstexture44001.png");
        blocImages[2][1][1].setTexturePosition(108, 645, 105, 105, "blocstexture44001.png");
        blocImages[2][1][2].setTexturePosition(216, 645, 105, 105, "blocstexture44001.png");
        blocImages[2][1][3].setTexturePosition(324, 645, 105, 105, "blocstexture44001.png");
        blocImages[2][2][0].setTexturePosition(0, 537, 105, 105, "blocstexture44001.png");
        blocImages[2][2][1].setTexturePosition(108, 537, 105, 105, "blocstexture44001.png");
        blocImages[2][2][2].setTexturePosition(216, 537, 105, 105, "blocstexture44001.png");
        blocImages[2][2][3].setTexturePosition(324, 537, 105, 105, "blocstexture44001.png");
        blocImages[2][3][0].setTexturePosition(0, 429, 105, 105, "blocstexture44001.png");
        blocImages[2][3][1].setTexturePosition(108, 429, 105, 105, "blocstexture44001.png");
        blocImages[2][3][2].setTexturePosition(216, 429, 105, 105, "blocstexture44001.png");
        blocImages[2][3][3].setTexturePosition(324, 429, 105, 105, "blocstexture44001.png");
        // Set 3 adds 429 to both arguments; its row 3, column 0 gives the block's corner at 429,
        // 429.
        blocImages[3][0][0].setTexturePosition(429, 753, 105, 105, "blocstexture44001.png");
        blocImages[3][0][1].setTexturePosition(537, 753, 105, 105, "blocstexture44001.png");
        blocImages[3][0][2].setTexturePosition(645, 753, 105, 105, "blocstexture44001.png");
        blocImages[3][0][3].setTexturePosition(753, 753, 105, 105, "blocstexture44001.png");
        blocImages[3][1][0].setTexturePosition(429, 645, 105, 105, "blocstexture44001.png");
        blocImages[3][1][1].setTexturePosition(537, 645, 105, 105, "blocstexture44001.png");
        blocImages[3][1][2].setTexturePosition(645, 645, 105, 105, "blocstexture44001.png");
        blocImages[3][1][3].setTexturePosition(753, 645, 105, 105, "blocstexture44001.png");
        blocImages[3][2][0].setTexturePosition(429, 537, 105, 105, "blocstexture44001.png");
        blocImages[3][2][1].setTexturePosition(537, 537, 105, 105, "blocstexture44001.png");
        blocImages[3][2][2].setTexturePosition(645, 537, 105, 105, "blocstexture44001.png");
        blocImages[3][2][3].setTexturePosition(753, 537, 105, 105, "blocstexture44001.png");
        blocImages[3][3][0].setTexturePosition(429, 429, 105, 105, "blocstexture44001.png");
        blocImages[3][3][1].setTexturePosition(537, 429, 105, 105, "blocstexture44001.png");
        blocImages[3][3][2].setTexturePosition(645, 429, 105, 105, "blocstexture44001.png");
        blocImages[3][3][3].setTexturePosition(753, 429, 105, 105, "blocstexture44001.png");
        // Sets 4 and 5 copy sets 0 and 1 coordinate for coordinate but read the second 4 by 4
        // sheet.
        blocImages[4][0][0].setTexturePosition(0, 324, 105, 105, "blocstexture44002.png");
        blocImages[4][0][1].setTexturePosition(108, 324, 105, 105, "blocstexture44002.png");
        blocImages[4][0][2].setTexturePosition(216, 324, 105, 105, "blocstexture44002.png");
        blocImages[4][0][3].setTexturePosition(324, 324, 105, 105, "blocstexture44002.png");
        blocImages[4][1][0].setTexturePosition(0, 216, 105, 105, "blocstexture44002.png");
        blocImages[4][1][1].setTexturePosition(108, 216, 105, 105, "blocstexture44002.png");
        blocImages[4][1][2].setTexturePosition(216, 216, 105, 105, "blocstexture44002.png");
        blocImages[4][1][3].setTexturePosition(324, 216, 105, 105, "blocstexture44002.png");
        blocImages[4][2][0].setTexturePosition(0, 108, 105, 105, "blocstexture44002.png");
        blocImages[4][2][1].setTexturePosition(108, 108, 105, 105, "blocstexture44002.png");
        blocImages[4][2][2].setTexturePosition(216, 108, 105, 105, "blocstexture44002.png");
        blocImages[4][2][3].setTexturePosition(324, 108, 105, 105, "blocstexture44002.png");
        blocImages[4][3][0].setTexturePosition(0, 0, 105, 105, "blocstexture44002.png");
        blocImages[4][3][1].setTexturePosition(108, 0, 105, 105, "blocstexture44002.png");
        blocImages[4][3][2].setTexturePosition(216, 0, 105, 105, "blocstexture44002.png");
        blocImages[4][3][3].setTexturePosition(324, 0, 105, 105, "blocstexture44002.png");
        // Set 5 uses set 1's coordinates on the second sheet.
        blocImages[5][0][0].setTexturePosition(429, 324, 105, 105, "blocstexture44002.png");
        blocImages[5][0][1].setTexturePosition(537, 324, 105, 105, "blocstexture44002.png");
        blocImages[5][0][2].setTexturePosition(645, 324, 105, 105, "blocstexture44002.png");
        blocImages[5][0][3].setTexturePosition(753, 324, 105, 105, "blocstexture44002.png");
        blocImages[5][1][0].setTexturePosition(429, 216, 105, 105, "blocstexture44002.png");
        blocImages[5][1][1].setTexturePosition(537, 216, 105, 105, "blocstexture44002.png");
        blocImages[5][1][2].setTexturePosition(645, 216, 105, 105, "blocstexture44002.png");
        blocImages[5][1][3].setTexturePosition(753, 216, 105, 105, "blocstexture44002.png");
        blocImages[5][2][0].setTexturePosition(429, 108, 105, 105, "blocstexture44002.png");
        blocImages[5][2][1].setTexturePosition(537, 108, 105, 105, "blocstexture44002.png");
        blocImages[5][2][2].setTexturePosition(645, 108, 105, 105, "blocstexture44002.png");
        blocImages[5][2][3].setTexturePosition(753, 108, 105, 105, "blocstexture44002.png");
        blocImages[5][3][0].setTexturePosition(429, 0, 105, 105, "blocstexture44002.png");
        blocImages[5][3][1].setTexturePosition(537, 0, 105, 105, "blocstexture44002.png");
        blocImages[5][3][2].setTexturePosition(645, 0, 105, 105, "blocstexture44002.png");
        // Last of 96 calls: 6 sets of 16 cells, each written once.
        blocImages[5][3][3].setTexturePosition(753, 0, 105, 105, "blocstexture44002.png");
    }

    /**
     * Cuts the 5 by 5 tiles: step 87, size 84, and block offset 0 or 432, where 432 is 4 times 87
     * plus 84, unlike the 429 used by the smaller grids. Column k adds k times 87 to the first
     * argument, and row j adds (4 minus j) times 87 to the second. Example: blocImages[2][3][4]
     * gets 4 times 87 = 348 and 432 plus 87 = 519. Called directly, it needs rows and cols of at
     * least 5.
     */
    public void loadSprites55() throws IOException {
        // Set 0, row 0: second argument 4 times 87 = 348.
        blocImages[0][0][0].setTexturePosition(0, 348, 84, 84, "blocstexture55001.png");
        blocImages[0][0][1].setTexturePosition(87, 348, 84, 84, "blocstexture55001.png");
        blocImages[0][0][2].setTexturePosition(174, 348, 84, 84, "blocstexture55001.png");
        blocImages[0][0][3].setTexturePosition(261, 348, 84, 84, "blocstexture55001.png");
        blocImages[0][0][4].setTexturePosition(348, 348, 84, 84, "blocstexture55001.png");
        blocImages[0][1][0].setTexturePosition(0, 261, 84, 84, "blocstexture55001.png");
        blocImages[0][1][1].setTexturePosition(87, 261, 84, 84, "blocstexture55001.png");
        blocImages[0][1][2].setTexturePosition(174, 261, 84, 84, "blocstexture55001.png");
        blocImages[0][1][3].setTexturePosition(261, 261, 84, 84, "blocstexture55001.png");
        blocImages[0][1][4].setTexturePosition(348, 261, 84, 84, "blocstexture55001.png");
        blocImages[0][2][0].setTexturePosition(0, 174, 84, 84, "blocstexture55001.png");
        blocImages[0][2][1].setTexturePosition(87, 174, 84, 84, "blocstexture55001.png");
        blocImages[0][2][2].setTexturePosition(174, 174, 84, 84, "blocstexture55001.png");
        blocImages[0][2][3].setTexturePosition(261, 174, 84, 84, "blocstexture55001.png");
        blocImages[0][2][4].setTexturePosition(348, 174, 84, 84, "blocstexture55001.png");
        blocImages[0][3][0].setTexturePosition(0, 87, 84, 84, "blocstexture55001.png");
        blocImages[0][3][1].setTexturePosition(87, 87, 84, 84, "blocstexture55001.png");
        blocImages[0][3][2].setTexturePosition(174, 87, 84, 84, "blocstexture55001.png");
        blocImages[0][3][3].setTexturePosition(261, 87, 84, 84, "blocstexture55001.png");
        blocImages[0][3][4].setTexturePosition(348, 87, 84, 84, "blocstexture55001.png");
        // Row 4, the last row, reaches second argument 0.
        blocImages[0][4][0].setTexturePosition(0, 0, 84, 84, "blocstexture55001.png");
        blocImages[0][4][1].setTexturePosition(87, 0, 84, 84, "blocstexture55001.png");
        blocImages[0][4][2].setTexturePosition(174, 0, 84, 84, "blocstexture55001.png");
        blocImages[0][4][3].setTexturePosition(261, 0, 84, 84, "blocstexture55001.png");
        blocImages[0][4][4].setTexturePosition(348, 0, 84, 84, "blocstexture55001.png");
        // Set 1 adds 432 to the first argument, giving columns at 432, 519, 606, 693 and 780.
        blocImages[1][0][0].setTexturePosition(432, 348, 84, 84, "blocstexture55001.png");
        blocImages[1][0][1].setTexturePosition(519, 348, 84, 84, "blocstexture55001.png");
        blocImages[1][0][2].setTexturePosition(606, 348, 84, 84, "blocstexture55001.png");
        blocImages[1][0][3].setTexturePosition(693, 348, 84, 84, "blocstexture55001.png");
        blocImages[1][0][4].setTexturePosition(780, 348, 84, 84, "blocstexture55001.png");
        blocImages[1][1][0].setTexturePosition(432, 261, 84, 84, "blocstexture55001.png");
        blocImages[1][1][1].setTexturePosition(519, 261, 84, 84, "blocstexture55001.png");
        blocImages[1][1][2].setTexturePosition(606, 261, 84, 84, "blocstexture55001.png");
        blocImages[1][1][3].setTexturePosition(693, 261, 84, 84, "blocstexture55001.png");
        blocImages[1][1][4].setTexturePosition(780, 261, 84, 84, "blocstexture55001.png");
        blocImages[1][2][0].setTexturePosition(432, 174, 84, 84, "blocstexture55001.png");
        blocImages[1][2][1].setTexturePosition(519, 174, 84, 84, "blocstexture55001.png");
        blocImages[1][2][2].setTexturePosition(606, 174, 84, 84, "blocstexture55001.png");
        blocImages[1][2][3].setTexturePosition(693, 174, 84, 84, "blocstexture55001.png");
        blocImages[1][2][4].setTexturePosition(780, 174, 84, 84, "blocstexture55001.png");
        blocImages[1][3][0].setTexturePosition(432, 87, 84, 84, "blocstexture55001.png");
        blocImages[1][3][1].setTexturePosition(519, 87, 84, 84, "blocstexture55001.png");
        blocImages[1][3][2].setTexturePosition(606, 87, 84, 84, "blocstexture55001.png");
        blocImages[1][3][3].setTexturePosition(693, 87, 84, 84, "blocstexture55001.png");
        blocImages[1][3][4].setTexturePosition(780, 87, 84, 84, "blocstexture55001.png");
        blocImages[1][4][0].setTexturePosition(432, 0, 84, 84, "blocstexture55001.png");
        blocImages[1][4][1].setTexturePosition(519, 0, 84, 84, "blocstexture55001.png");
        blocImages[1][4][2].setTexturePosition(606, 0, 84, 84, "blocstexture55001.png");
        blocImages[1][4][3].setTexturePosition(693, 0, 84, 84, "blocstexture55001.png");
        blocImages[1][4][4].setTexturePosition(780, 0, 84, 84, "blocstexture55001.png");
        // Set 2 adds 432 to the second argument, so its row 0 starts at 348 plus 432 = 780.
        blocImages[2][0][0].setTexturePosition(0, 780, 84, 84, "blocstexture55001.png");
        blocImages[2][0][1].setTexturePosition(87, 780, 84, 84, "blocstexture55001.png");
        blocImages[2][0][2].setTexturePosition(174, 780, 84, 84, "blocstexture55001.png");
        blocImages[2][0][3].setTexturePosition(261, 780, 84, 84, "blocstexture55001.png");
        blocImages[2][0][4].setTexturePosition(348, 780, 84, 84, "blocstexture55001.png");
        blocImages[2][1][0].setTexturePosition(0, 693, 84, 84, "blocstexture55001.png");
        blocImages[2][1][1].setTexturePosition(87, 693, 84, 84, "blocstexture55001.png");
        blocImages[2][1][2].setTexturePosition(174, 693, 84, 84, "blocstexture55001.png");
        blocImages[2][1][3].setTexturePosition(261, 693, 84, 84, "blocstexture55001.png");
        blocImages[2][1][4].setTexturePosition(348, 693, 84, 84, "blocstexture55001.png");
        blocImages[2][2][0].setTexturePosition(0, 606, 84, 84, "blocstexture55001.png");
        blocImages[2][2][1].setTexturePosition(87, 606, 84, 84, "blocstexture55001.png");
        blocImages[2][2][2].setTexturePosition(174, 606, 84, 84, "blocstexture55001.png");
        blocImages[2][2][3].setTexturePosition(261, 606, 84, 84, "blocstexture55001.png");
        blocImages[2][2][4].setTexturePosition(348, 606, 84, 84, "blocstexture55001.png");
        blocImages[2][3][0].setTexturePosition(0, 519, 84, 84, "blocstexture55001.png");
        blocImages[2][3][1].setTexturePosition(87, 519, 84, 84, "blocstexture55001.png");
        blocImages[2][3][2].setTexturePosition(174, 519, 84, 84, "blocstexture55001.png");
        blocImages[2][3][3].setTexturePosition(261, 519, 84, 84, "blocstexture55001.png");
        blocImages[2][3][4].setTexturePosition(348, 519, 84, 84, "blocstexture55001.png");
        blocImages[2][4][0].setTexturePosition(0, 432, 84, 84, "blocstexture55001.png");
        blocImages[2][4][1].setTexturePosition(87, 432, 84, 84, "blocstexture55001.png");
        blocImages[2][4][2].setTexturePosition(174, 432, 84, 84, "blocstexture55001.png");
        blocImages[2][4][3].setTexturePosition(261, 432, 84, 84, "blocstexture55001.png");
        blocImages[2][4][4].setTexturePosition(348, 432, 84, 84, "blocstexture55001.png");
        // Set 3 adds 432 to both arguments; its first row sits at second argument 780 and its last
        // at 432.
        blocImages[3][0][0].setTexturePosition(432, 780, 84, 84, "blocstexture55001.png");
        blocImages[3][0][1].setTexturePosition(519, 780, 84, 84, "blocstexture55001.png");
        blocImages[3][0][2].setTexturePosition(606, 780, 84, 84, "blocstexture55001.png");
        blocImages[3][0][3].setTexturePosition(693, 780, 84, 84, "blocstexture55001.png");
        blocImages[3][0][4].setTexturePosition(780, 780, 84, 84, "blocstexture55001.png");
        blocImages[3][1][0].setTexturePosition(432, 693, 84, 84, "blocstexture55001.png");
        blocImages[3][1][1].setTexturePosition(519, 693, 84, 84, "blocstexture55001.png");
        blocImages[3][1][2].setTexturePosition(606, 693, 84, 84, "blocstexture55001.png");
        blocImages[3][1][3].setTexturePosition(693, 693, 84, 84, "blocstexture55001.png");
        blocImages[3][1][4].setTexturePosition(780, 693, 84, 84, "blocstexture55001.png");
        blocImages[3][2][0].setTexturePosition(432, 606, 84, 84, "blocstexture55001.png");
        blocImages[3][2][1].setTexturePosition(519, 606, 84, 84, "blocstexture55001.png");
        blocImages[3][2][2].setTexturePosition(606, 606, 84, 84, "blocstexture55001.png");
        blocImages[3][2][3].setTexturePosition(693, 606, 84, 84, "blocstexture55001.png");
        blocImages[3][2][4].setTexturePosition(780, 606, 84, 84, "blocstexture55001.png");
        blocImages[3][3][0].setTexturePosition(432, 519, 84, 84, "blocstexture55001.png");
        blocImages[3][3][1].setTexturePosition(519, 519, 84, 84, "blocstexture55001.png");
        blocImages[3][3][2].setTexturePosition(606, 519, 84, 84, "blocstexture55001.png");
        blocImages[3][3][3].setTexturePosition(693, 519, 84, 84, "blocstexture55001.png");
        blocImages[3][3][4].setTexturePosition(780, 519, 84, 84, "blocstexture55001.png");
        blocImages[3][4][0].setTexturePosition(432, 432, 84, 84, "blocstexture55001.png");
        blocImages[3][4][1].setTexturePosition(519, 432, 84, 84, "blocstexture55001.png");
        blocImages[3][4][2].setTexturePosition(606, 432, 84, 84, "blocstexture55001.png");
        blocImages[3][4][3].setTexturePosition(693, 432, 84, 84, "blocstexture55001.png");
        blocImages[3][4][4].setTexturePosition(780, 432, 84, 84, "blocstexture55001.png");
        // Sets 4 and 5 reuse the coordinates of sets 0 and 1 on the second 5 by 5 sheet.
        blocImages[4][0][0].setTexturePosition(0, 348, 84, 84, "blocstexture55002.png");
        blocImages[4][0][1].setTexturePosition(87, 348, 84, 84, "blocstexture55002.png");
        blocImages[4][0][2].setTexturePosition(174, 348, 84, 84, "blocstexture55002.png");
        blocImages[4][0][3].setTexturePosition(261, 348, 84, 84, "blocstexture55002.png");
        blocImages[4][0][4].setTexturePosition(348, 348, 84, 84, "blocstexture55002.png");
        blocImages[4][1][0].setTexturePosition(0, 261, 84, 84, "blocstexture55002.png");
        blocImages[4][1][1].setTexturePosition(87, 261, 84, 84, "blocstexture55002.png");
        blocImages[4][1][2].setTexturePosition(174, 261, 84, 84, "blocstexture55002.png");
        blocImages[4][1][3].setTexturePosition(261, 261, 84, 84, "blocstexture55002.png");
        blocImages[4][1][4].setTexturePosition(348, 261, 84, 84, "blocstexture55002.png");
        blocImages[4][2][0].setTexturePosition(0, 174, 84, 84, "blocstexture55002.png");
        blocImages[4][2][1].setTexturePosition(87, 174, 84, 84, "blocstexture55002.png");
        blocImages[4][2][2].setTexturePosition(174, 174, 84, 84, "blocstexture55002.png");
        blocImages[4][2][3].setTexturePosition(261, 174, 84, 84, "blocstexture55002.png");
        blocImages[4][2][4].setTexturePosition(348, 174, 84, 84, "blocstexture55002.png");
        blocImages[4][3][0].setTexturePosition(0, 87, 84, 84, "blocstexture55002.png");
        blocImages[4][3][1].setTexturePosition(87, 87, 84, 84, "blocstexture55002.png");
        blocImages[4][3][2].setTexturePosition(174, 87, 84, 84, "blocstexture55002.png");
        blocImages[4][3][3].setTexturePosition(261, 87, 84, 84, "blocstexture55002.png");
        blocImages[4][3][4].setTexturePosition(348, 87, 84, 84, "blocstexture55002.png");
        blocImages[4][4][0].setTexturePosition(0, 0, 84, 84, "blocstexture55002.png");
        blocImages[4][4][1].setTexturePosition(87, 0, 84, 84, "blocstexture55002.png");
        blocImages[4][4][2].setTexturePosition(174, 0, 84, 84, "blocstexture55002.png");
        blocImages[4][4][3].setTexturePosition(261, 0, 84, 84, "blocstexture55002.png");
        blocImages[4][4][4].setTexturePosition(348, 0, 84, 84, "blocstexture55002.png");
        // Set 5 uses set 1's layout on the second sheet.
        blocImages[5][0][0].setTexturePosition(432, 348, 84, 84, "blocstexture55002.png");
        blocImages[5][0][1].setTexturePosition(519, 348, 84, 84, "blocstexture55002.png");
        blocImages[5][0][2].setTexturePosition(606, 348, 84, 84, "blocstexture55002.png");
        blocImages[5][0][3].setTexturePosition(693, 348, 84, 84, "blocstexture55002.png");
        blocImages[5][0][4].setTexturePosition(780, 348, 84, 84, "blocstexture55002.png");
        blocImages[5][1][0].setTexturePosition(432, 261, 84, 84, "blocstexture55002.png");
        blocImages[5][1][1].setTexturePosition(519, 261, 84, 84, "blocstexture55002.png");
        blocImages[5][1][2].setTexturePosition(606, 261, 84, 84, "blocstexture55002.png");
        blocImages[5][1][3].setTexturePosition(693, 261, 84, 84, "blocstexture55002.png");
        blocImages[5][1][4].setTexturePosition(780, 261, 84, 84, "blocstexture55002.png");
        blocImages[5][2][0].setTexturePosition(432, 174, 84, 84, "blocstexture55002.png");
        blocImages[5][2][1].setTexturePosition(519, 174, 84, 84, "blocstexture55002.png");
        blocImages[5][2][2].setTexturePosition(606, 174, 84, 84, "blocstexture55002.png");
        blocImages[5][2][3].setTexturePosition(693, 174, 84, 84, "blocstexture55002.png");
        blocImages[5][2][4].setTexturePosition(780, 174, 84, 84, "blocstexture55002.png");
        blocImages[5][3][0].setTexturePosition(432, 87, 84, 84, "blocstexture55002.png");
        blocImages[5][3][1].setTexturePosition(519, 87, 84, 84, "blocstexture55002.png");
        blocImages[5][3][2].setTexturePosition(606, 87, 84, 84, "blocstexture55002.png");
        blocImages[5][3][3].setTexturePosition(693, 87, 84, 84, "blocstexture55002.png");
        blocImages[5][3][4].setTexturePosition(780, 87, 84, 84, "blocstexture55002.png");
        blocImages[5][4][0].setTexturePosition(432, 0, 84, 84, "blocstexture55002.png");
        blocImages[5][4][1].setTexturePosition(519, 0, 84, 84, "blocstexture55002.png");
        blocImages[5][4][2].setTexturePosition(606, 0, 84, 84, "blocstexture55002.png");
        blocImages[5][4][3].setTexturePosition(693, 0, 84, 84, "blocstexture55002.png");
        // Last of 150 calls: 6 sets of 25 cells, each written once, as in the other load methods.
        blocImages[5][4][4].setTexturePosition(780, 0, 84, 84, "blocstexture55002.png");
    }
}
